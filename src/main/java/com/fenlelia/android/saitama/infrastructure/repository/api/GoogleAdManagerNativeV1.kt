/*
 * Models a serializable native ad product with a required ad unit and renderer, while the provider
 * id and targeting default to null when absent.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class GoogleAdManagerNativeV1(
    val providerId: String? = null,
    val adUnit: String,
    val renderer: NativeRendererResource,
    val targeting: Map<String, JsonElement>? = null
) : ProductResource
