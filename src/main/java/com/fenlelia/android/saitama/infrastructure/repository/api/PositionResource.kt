/*
 * Holds one position decoded with kotlinx.serialization: only id is required, and the other fields
 * fall back to null when absent; product is decoded through ProductProductSerializer.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class PositionResource(
    val id: String,
    val configuration: Configuration? = null,
    val experimentation: ExperimentationResource? = null,
    @Serializable(with = ProductProductSerializer::class)
    val product: ProductResource? = null
) {
    /**
     * Both heights are optional, so an empty object decodes with null for each.
     */
    @Serializable
    data class Configuration(
        val reservedMinHeight: Int? = null,
        val listingOrganicPosition: Int? = null
    )

    @Serializable
    data class ExperimentationResource(
        val key: String? = null,
        val variant: String? = null
    )
}
