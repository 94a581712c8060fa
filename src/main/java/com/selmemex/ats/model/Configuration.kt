package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * Placement configuration downloaded from the configuration endpoint and stored on the device.
 * Times are in milliseconds.
 */
@Serializable
data class Configuration(
    val pId: Int? = null,
    val isPlacementApproved: Boolean? = null,
    val isLoggingEnabled: Boolean? = null,
    val atsEnabledCountries: List<String>? = null,
    val geoTargeting: GeoTargeting? = null,
    val envelope: EnvelopeConfiguration? = null,
    val syncConfiguration: SyncConfiguration? = null,
    val advancedLogging: AdvancedLogging? = null
) {
    /**
     * Every field defaults to null, so kotlinx.serialization accepts JSON that leaves out any of
     * these keys.
     */
    @Serializable
    data class GeoTargeting(val gdpr: LegalRegion? = null, val ccpa: LegalRegion? = null)

    /**
     * allCountries makes the rule apply everywhere; otherwise it applies in the listed countries.
     */
    @Serializable
    data class LegalRegion(val allCountries: Boolean? = null, val countries: List<String>? = null)

    /**
     * Envelope lifetime and the shortest gap between refreshes, both in milliseconds.
     */
    @Serializable
    data class EnvelopeConfiguration(val expirationTime: Long? = null, val minimumRefreshTime: Long? = null)

    @Serializable
    data class SyncConfiguration(val isAutomaticSyncEnabled: Boolean? = null)
}
