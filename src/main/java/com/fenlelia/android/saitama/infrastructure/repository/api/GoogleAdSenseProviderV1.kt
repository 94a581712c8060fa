/*
 * Kotlinx-serializable provider resource whose query, query type and raw JSON tracking map all
 * default to null when their keys are absent.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class GoogleAdSenseProviderV1(
    val query: String? = null,
    val queryType: String? = null,
    val trackingData: Map<String, JsonElement>? = null,
) : ProviderResource
