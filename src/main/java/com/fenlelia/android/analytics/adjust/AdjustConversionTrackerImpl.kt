/*
 * Turns an Adjust attribution into an Install Attributed tracking event. The tracker token and
 * name sit at the top level of the properties, and the campaign details are nested in a map under
 * "campaign".
 */
package com.fenlelia.android.analytics.adjust

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.track.TrackingEvent
import com.adjust.sdk.AdjustAttribution
import com.segment.analytics.Properties

/**
 * Implementation of [AdjustConversionTracker].
 */
class AdjustConversionTrackerImpl internal constructor() : AdjustConversionTracker {

    override fun sendInstallAttributedEvent(analytics: FenleliaAnalytics, attributionData: AdjustAttribution) {
        // Null attribution fields become empty strings, so all five campaign keys are always
        // present. For example, network "Organic" with no campaign gives source "Organic" and name
        // "".
        val campaignData = mapOf(
            "source" to (attributionData.network ?: ""),
            "name" to (attributionData.campaign ?: ""),
            "content" to (attributionData.clickLabel ?: ""),
            "ad_creative" to (attributionData.creative ?: ""),
            "adGroup" to (attributionData.adgroup ?: "")
        )
        // Unlike the campaign map, trackerToken and trackerName are passed as they are, even when
        // null.
        val properties = Properties()
            .putValue("provider", "Adjust")
            .putValue("trackerToken", attributionData.trackerToken)
            .putValue("trackerName", attributionData.trackerName)
            .putValue("campaign", campaignData)
        // Sent through FenleliaAnalytics, so the event follows the same tracking path as every
        // other event.
        analytics.trackEvent(TrackingEvent("Install Attributed", properties))
    }
}
