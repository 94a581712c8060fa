/*
 * Serializable request body naming the site, environment and client versions, optionally with a
 * user and segmentation values.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Segmentation values are raw JSON elements, so each key may carry any JSON shape.
 */
@Serializable
internal data class ConfigurationRequest(
    val site: String,
    val environment: String,
    val device: String = "apa",
    val appVersion: String? = null,
    val clientVersion: Int = 6,
    val clientNativeRegistryVersion: Int,
    val segmentation: Map<String, JsonElement> = emptyMap(),
    val user: UserRequest? = null
)
