package com.fenlelia.android.analytics.cookievendors

import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

/**
 * Defines the purpose used by the Adobe Analytics vendor for consent management.
 */
object AdobeCookieVendor : CookieVendor {
    /**
     * A getter rather than a stored value, so the list is read from the shared purpose definitions
     * on each access.
     */
    override val vendorPurposes: List<Purpose>
        get() = CookieVendorPurposes.AdobeAnalytics.purposes
}
