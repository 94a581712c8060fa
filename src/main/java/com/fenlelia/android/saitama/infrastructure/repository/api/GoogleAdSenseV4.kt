/*
 * Kotlinx-serializable product resource for an ad unit; only providerId has a default, so decoding
 * fails when any other field is missing.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class GoogleAdSenseV4(
    val providerId: String? = null,
    val adUnitId: String,
    val styleId: String,
    val number: Int,
    val channel: String,
    val shoppingAdsInCarousel: Boolean,
) : ProductResource
