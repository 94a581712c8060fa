/*
 * Defines the Braze analytics vendor contract. Its Segment vendor name comes from the Appboy
 * integration factory key, and its consent purposes come from CookieVendorPurposes.Braze.
 */
package com.fenlelia.android.analytics.braze

import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes
import com.fenlelia.android.analytics.AnalyticsVendor
import com.braze.Braze
import com.segment.analytics.android.integrations.appboy.AppboyIntegration

interface BrazeAnalyticsVendor : AnalyticsVendor, CookieVendor {

    override fun getVendorName(): String = AppboyIntegration.FACTORY.key()

    override val vendorPurposes: List<Purpose> get() = CookieVendorPurposes.Braze.purposes

    suspend fun getBrazeInstance(): Braze?

    object NoOp : BrazeAnalyticsVendor {
        // NoOp never provides a Braze instance, so callers always get null.
        override suspend fun getBrazeInstance(): Braze? = null
    }
}
