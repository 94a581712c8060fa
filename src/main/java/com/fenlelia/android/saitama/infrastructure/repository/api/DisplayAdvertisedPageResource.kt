/*
 * Holds one advertised page decoded from the API: its identifying and placement fields, plus its
 * ads and their providers.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any field is missing from the input.
 */
@Serializable
internal data class DisplayAdvertisedPageResource(
    val id: String,
    val site: String,
    val device: String,
    val vertical: String,
    val pageType: String,
    val section: String,
    val layout: String,
    val saitamaAds: List<SaitamaAdResource>,
    val providers: List<SaitamaAdProviderResource>,
)
