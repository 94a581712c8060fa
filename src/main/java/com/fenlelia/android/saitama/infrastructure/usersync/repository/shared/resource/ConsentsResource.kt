/*
 * Carries three serializable consent flags and maps them onto the domain AauidConsent.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource

import com.fenlelia.android.saitama.domain.consent.AauidConsent
import kotlinx.serialization.Serializable

/**
 * Each flag defaults to false, so a missing key decodes as no consent.
 */
@Serializable
internal data class ConsentsResource(
    val storeCookies: Boolean = false,
    val createAdvertisingProfile: Boolean = false,
    val googleAdvertisingProducts: Boolean = false,
) {

    /**
     * Copies all three flags by name into the domain type, with no translation.
     */
    fun toAuuidConsent(): AauidConsent = AauidConsent(
        storeCookies = storeCookies,
        createAdvertisingProfile = createAdvertisingProfile,
        googleAdvertisingProducts = googleAdvertisingProducts,
    )
}
