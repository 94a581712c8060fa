/*
 * Declares the AppsFlyer vendor contract with its cookie purposes fixed to the Appsflyer entry,
 * plus a no-op variant.
 */
package com.fenlelia.android.analytics.appsflyer

import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

internal interface AppsFlyerAnalyticsVendor : AnalyticsVendor, CookieVendor {

    override val vendorPurposes: List<Purpose>
        get() = CookieVendorPurposes.Appsflyer.purposes

    /**
     * Adds nothing, so it runs only on the interface defaults and these purposes.
     */
    object NoOp : AppsFlyerAnalyticsVendor
}
