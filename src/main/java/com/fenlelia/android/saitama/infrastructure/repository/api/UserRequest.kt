/*
 * Serializable data class carrying two nullable identifiers, anonymousId and aauid.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class UserRequest(
    val anonymousId: String?,
    val aauid: String?,
)
