package com.fenlelia.android.analytics.adjust

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.adjust.sdk.AdjustAttribution

/**
 * Sends conversion related events.
 */
interface AdjustConversionTracker {

    /**
     * Sends install attributed event.
     */
    fun sendInstallAttributedEvent(analytics: FenleliaAnalytics, attributionData: AdjustAttribution)
}
