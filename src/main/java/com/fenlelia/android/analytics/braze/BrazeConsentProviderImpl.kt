/*
 * Reports whether Braze may receive non-essential attributes by asking the consents manager for
 * the Braze vendor's consent status.
 */
package com.fenlelia.android.analytics.braze

import com.fenlelia.android.analytics.BrazeConsentProvider
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager

class BrazeConsentProviderImpl(
    private val consentsManager: ConsentsManager,
    private val brazeVendor: BrazeAnalyticsVendor,
) : BrazeConsentProvider {
    /**
     * Any status other than ConsentStatus.Allowed yields false.
     */
    override fun shouldAllowNonEssentialAttributes(): Boolean =
        consentsManager.getVendorStatus(brazeVendor) == ConsentStatus.Allowed
}
