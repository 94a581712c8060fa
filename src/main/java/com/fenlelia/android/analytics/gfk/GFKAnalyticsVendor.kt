/*
 * Defines the GfK analytics vendor: a cookie vendor that can track events, plus a NoOp object that
 * reports GfK purposes but ignores every event.
 */
package com.fenlelia.android.analytics.gfk

import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

interface GFKAnalyticsVendor : AnalyticsVendor, CookieVendor {
  fun track(trackingEvent: TrackingEvent)
  /**
   * Uses AnalyticsVendor's implementation of onConsentDefined instead of one from CookieVendor.
   */
  override fun onConsentDefined() = super<AnalyticsVendor>.onConsentDefined()

  object NoOp : GFKAnalyticsVendor {
    override val vendorPurposes: List<Purpose> get() = CookieVendorPurposes.GFK.purposes
    override fun track(trackingEvent: TrackingEvent) = Unit
  }
}
