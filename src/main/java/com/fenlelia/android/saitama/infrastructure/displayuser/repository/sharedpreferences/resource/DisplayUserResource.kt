/*
 * Holds the kotlinx-serializable record of an android idfa and its creation time.
 */
package com.fenlelia.android.saitama.infrastructure.displayuser.repository.sharedpreferences.resource

import kotlinx.serialization.Serializable

@Serializable
data class DisplayUserResource(
    val androidIdfa: String,
    val createdAt: String
)
