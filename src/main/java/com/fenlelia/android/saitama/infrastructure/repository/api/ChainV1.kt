/*
 * Serializable ProductResource wrapping a product list whose elements use ProductProductSerializer
 * for encoding and decoding.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ChainV1(
    val products: List<@Serializable(with = ProductProductSerializer::class) ProductResource>,
) : ProductResource
