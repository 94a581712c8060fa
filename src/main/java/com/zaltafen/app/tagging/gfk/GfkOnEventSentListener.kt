/*
 * Sent-event listener that writes a Timber debug line for each event, then passes the same event
 * to the injected GFK vendor; the log comes first, so it appears even if track throws.
 */
package com.zaltafen.app.tagging.gfk

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.config.OnEventSentListener
import com.fenlelia.android.analytics.gfk.GFKAnalyticsVendor
import com.fenlelia.android.analytics.track.TrackingEvent
import timber.log.Timber

class GfkOnEventSentListener(
    private val gFKAnalyticsVendor: GFKAnalyticsVendor,
) : OnEventSentListener {
    override fun onEventSent(analytics: FenleliaAnalytics, trackingEvent: TrackingEvent) {
        Timber.d("GFK: onEventSent $trackingEvent")
        gFKAnalyticsVendor.track(trackingEvent)
    }
}
