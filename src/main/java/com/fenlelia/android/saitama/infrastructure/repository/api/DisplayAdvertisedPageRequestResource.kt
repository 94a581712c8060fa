/*
 * Serializable request payload carrying site, environment, device, an optional app version,
 * free-form JSON segmentation values and an optional user.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only site and environment have no defaults, so callers and decoded input must supply them.
 */
@Serializable
internal data class DisplayAdvertisedPageRequestResource(
    val site: String,
    val environment: String,
    val device: String = "apa",
    val appVersion: String? = null,
    val segmentation: Map<String, JsonElement> = emptyMap(),
    val user: UserResource? = null,
)
