/*
 * Serializable model of one advertising configuration, holding its targeting fields, ad positions
 * and providers.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

/**
 * No property has a default, so all must be present when decoding, and each providers element goes
 * through ProviderResourceSerializer.
 */
@Serializable
internal data class AdvertisingConfigurationResource(
    val id: String,
    val site: String,
    val device: String,
    val clientVersion: Int,
    val environment: String,
    val pageType: String,
    val section: String,
    val vertical: String,
    val layout: String,
    val positions: List<PositionResource>,
    val providers: List<@Serializable(with = ProviderResourceSerializer::class) ProviderResource>,
)
