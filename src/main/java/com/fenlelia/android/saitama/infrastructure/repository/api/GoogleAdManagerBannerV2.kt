/*
 * Describes one ad banner product decoded with kotlinx.serialization, with each size read through
 * SizeResourceSerializer and targeting values kept as raw JSON.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Keys absent from the input become null for the defaulted fields, while a missing sizes or adUnit
 * makes decoding fail.
 */
@Serializable
internal data class GoogleAdManagerBannerV2(
    val providerId: String? = null,
    val sizes: List<@Serializable(with = SizeResourceSerializer::class) SizeResource>,
    val adUnit: String,
    val targeting: Map<String, JsonElement>? = null,
    val device: Device? = null
) : ProductResource
