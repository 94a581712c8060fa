/*
 * Stands in for FenleliaAnalytics where nothing should be recorded: as an object it is one shared
 * instance, and every call returns at once without storing or sending anything.
 */
package com.fenlelia.android.analytics

import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.analytics.config.OnEventSentListener
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.android.analytics.integration.AnalyticsIntegration
import com.fenlelia.android.analytics.track.TrackingEvent

/**
 * Singleton "no op" implementation of [FenleliaAnalytics].
 */
object FenleliaAnalyticsNoOp : FenleliaAnalytics {
    /**
     * The config and the lists passed in are neither kept nor called back.
     */
    override fun init(
        config: FenleliaAnalyticsConfig,
        analyticsVendors: List<AnalyticsVendor>,
        brazeConsentProvider: BrazeConsentProvider,
        analyticsIntegrations: List<AnalyticsIntegration>,
        onEventSentListeners: List<OnEventSentListener>,
    ) {
        // no-op
    }

    /**
     * Both ids stay null, since no identify call is ever stored.
     */
    override fun getUserId(): String? {
        return null
    }

    override fun getAnonymousId(): String? {
        return null
    }

    override fun identify(identifyData: IdentifyData) {
        // no-op
    }

    override fun trackEvent(trackingEvent: TrackingEvent) {
        // no-op
    }

    override fun appendAnalyticsContextValues(values: Map<String, Any>) {
        // no-op
    }

    override fun reset() {
        // no-op
    }

    /**
     * An empty map, not null, so callers can read traits without a null check.
     */
    override fun getTraits(): Map<String, Any> {
        return emptyMap() // no-op
    }
}
