/*
 * Marker type for decoded products, whose concrete class ProductProductSerializer picks from
 * "@type".
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable(with = ProductProductSerializer::class)
internal interface ProductResource
