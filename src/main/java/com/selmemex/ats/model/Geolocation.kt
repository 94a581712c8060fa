package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * country is the ISO country code, region the state or region code, e.g. "US" and "CA".
 */
@Serializable
data class Geolocation(
    val country: String? = null,
    val region: String? = null
)
