/*
 * Serializable banner product: an ad unit with its sizes, and an optional provider id and JSON
 * targeting values that may be absent from the input.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class GoogleAdManagerBannerV1(
    val providerId: String? = null,
    val sizes: List<@Serializable(with = SizeResourceSerializer::class) SizeResource>,
    val adUnit: String,
    val targeting: Map<String, JsonElement>? = null,
) : ProductResource
