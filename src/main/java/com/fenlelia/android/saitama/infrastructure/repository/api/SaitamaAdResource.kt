/*
 * Serializable ad entry from the API, where reservedMinHeight falls back to null when the JSON
 * omits it.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class SaitamaAdResource(
    val id: String,
    val product: SaitamaAdProductResource,
    val reservedMinHeight: Int? = null,
)
