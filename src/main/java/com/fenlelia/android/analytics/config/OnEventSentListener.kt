/*
 * Callback given the analytics instance together with the event it has just sent.
 */
package com.fenlelia.android.analytics.config

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.track.TrackingEvent

public interface OnEventSentListener {

    public fun onEventSent(analytics: FenleliaAnalytics, trackingEvent: TrackingEvent)
}
