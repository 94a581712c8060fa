/*
 * Serializable ProductResource in which only providerId has a default (null), so
 * kotlinx.serialization requires every other field in decoded input.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class GoogleAdSenseV3(
    val providerId: String? = null,
    val adUnitId: String,
    val styleId: String,
    val number: Int,
    val channel: String,
    val shoppingAdsInCarousel: Boolean
) : ProductResource
