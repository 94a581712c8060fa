/*
 * Declares the comScore analytics vendor as a cookie vendor whose consent purposes come from the
 * Comscore entry of CookieVendorPurposes.
 */
package com.fenlelia.android.analytics.comscore

import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

interface ComscoreAnalyticsVendor : AnalyticsVendor, CookieVendor {
  override val vendorPurposes: List<Purpose> get() = CookieVendorPurposes.Comscore.purposes
}
