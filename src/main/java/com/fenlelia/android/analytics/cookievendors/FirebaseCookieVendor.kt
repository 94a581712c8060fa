package com.fenlelia.android.analytics.cookievendors

import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

/**
 * Defines the purpose used by the Firebase Analytics vendor for consent management.
 */
object FirebaseCookieVendor : CookieVendor {
    /**
     * Same purposes as FirebaseAnalyticsVendor, which reads this list again instead of delegating
     * to this object.
     */
    override val vendorPurposes: List<Purpose>
        get() = CookieVendorPurposes.FirebaseAnalytics.purposes
}
