/*
 * Serializable SizeResource that identifies a size by its name alone.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
data class Named(
    val name: String,
) : SizeResource
