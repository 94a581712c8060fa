package com.zaltafen.app.experiment.optimizely

import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

/**
 * Whether the user allowed A/B testing, which experiment-backed flags need.
 */
class TestingConsentProvider(private val consentsManager: ConsentsManager) : () -> Boolean {

    /**
     * A vendor that only carries the A/B testing purposes, so the consent manager can be asked
     * about them.
     */
    private val abTestingVendor = object : CookieVendor {
        override val vendorPurposes: List<Purpose>
            get() = CookieVendorPurposes.AbTestingProvider.purposes
    }

    /**
     * Any status other than Allowed counts as no consent.
     */
    override fun invoke(): Boolean =
        consentsManager.getVendorStatus(abTestingVendor) == ConsentStatus.Allowed
}
