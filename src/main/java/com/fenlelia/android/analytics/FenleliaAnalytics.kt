package com.fenlelia.android.analytics

import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.analytics.config.OnEventSentListener
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.android.analytics.integration.AnalyticsIntegration
import com.fenlelia.android.analytics.track.TrackingEvent

/**
 * Entry point for analytics; FenleliaAnalyticsNoOp gives an implementation where every call does
 * nothing and getters return null or empty.
 */
interface FenleliaAnalytics {
    /**
     * Initializes the analytics.
     *
     * This method requires a [brazeConsentProvider] that will be used when calling
     * [BrazeConsentProvider.shouldAllowNonEssentialAttributes] to determine whether we
     * should send non-essential attributes to Braze based on current consent statuses.
     *
     * @param analyticsVendors The vendors that take part in the analytics lifecycle.
     */
    fun init(
        config: FenleliaAnalyticsConfig,
        analyticsVendors: List<AnalyticsVendor>,
        brazeConsentProvider: BrazeConsentProvider,
        analyticsIntegrations: List<AnalyticsIntegration> = emptyList(),
        onEventSentListeners: List<OnEventSentListener> = emptyList(),
    )

    /**
     * Nullable because the identity may not be known yet, for example before init or identify.
     */
    fun getUserId(): String?

    fun getAnonymousId(): String?

    fun identify(identifyData: IdentifyData)

    fun trackEvent(trackingEvent: TrackingEvent)

    /**
     * Values are added to the context sent with later events; ConsentsManagerAnalyticsVendor calls
     * this again each time consents are refreshed.
     */
    fun appendAnalyticsContextValues(values: Map<String, Any>)

    fun getTraits(): Map<String, Any>

    /**
     * Resets the user identity, for example on logout.
     */
    fun reset()

}
