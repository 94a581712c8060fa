package com.fenlelia.android.analytics.adjust

import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

/**
 * The Adjust vendor gets notified by the Segment SDK and takes responsibility for
 * initializing Adjust and handling the conversion related events.
 */
interface AdjustAnalyticsVendor : AnalyticsVendor, CookieVendor {
    /**
     * Consent is looked up with the Appsflyer purposes, so Adjust is allowed or denied under
     * exactly the same purposes as that vendor.
     */
    override val vendorPurposes: List<Purpose>
        get() = CookieVendorPurposes.Appsflyer.purposes

    /**
     * The NoOp implementation of the AdjustAnalyticsVendor.
     */
    object NoOp : AdjustAnalyticsVendor
}
