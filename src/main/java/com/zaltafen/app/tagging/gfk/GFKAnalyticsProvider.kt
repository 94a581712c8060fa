/*
 * Implements GFKAnalyticsVendor by forwarding both vendorPurposes and track to one of two injected
 * vendors, and the feature flag chooses which one each time either member is used.
 */
package com.zaltafen.app.tagging.gfk

import com.fenlelia.android.analytics.gfk.GFKAnalyticsVendor
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.zaltafen.app.tagging.gfk.experiment.GfkAnalyticsVendorFeatureFlag

class GFKAnalyticsProvider(
    private val gFKAnalyticsVendor: GFKAnalyticsVendor,
    private val gFKAnalyticsVendorNoOp: GFKAnalyticsVendor,
    private val gfkAnalyticsVendorFeatureFlag: GfkAnalyticsVendorFeatureFlag
):GFKAnalyticsVendor {
    override val vendorPurposes: List<Purpose>
        get() = gfkAnalyticsVendor().vendorPurposes

    override fun track(trackingEvent: TrackingEvent) {
        gfkAnalyticsVendor().track(trackingEvent)
    }

    /**
     * The flag is read on every call and nothing is cached, so toggling it changes the target for
     * the next read or track: enabled picks the real vendor, otherwise the no-op one.
     */
    private fun gfkAnalyticsVendor(): GFKAnalyticsVendor {
        return if (gfkAnalyticsVendorFeatureFlag.isEnabled()) {
            gFKAnalyticsVendor
        } else {
            gFKAnalyticsVendorNoOp
        }
    }
}
