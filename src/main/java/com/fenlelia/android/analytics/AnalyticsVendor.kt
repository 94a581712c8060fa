package com.fenlelia.android.analytics

import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.android.analytics.track.TrackingEvent
import com.segment.analytics.Analytics

/**
 * All hooks have defaults, so a vendor overrides only the stages it needs.
 */
interface AnalyticsVendor {
    /**
     * Receives the [FenleliaAnalytics] instance the vendor is attached to.
     */
    fun onInit(fenleliaAnalytics: FenleliaAnalytics) {}

    /**
     * Called once consent is defined; ConsentsManagerAnalyticsVendor uses it to register its
     * notice listener.
     */
    fun onConsentDefined() {}

    fun onSegmentInitialized(segment: Analytics) {}

    /**
     * Must return the builder, either the same one or a replacement, because the returned value is
     * the one used afterwards.
     */
    fun configureSegmentBuilder(builder: Analytics.Builder): Analytics.Builder = builder

    /**
     * Gives the vendor the chance to change the event before it is sent.
     *
     * @param trackingEvent the event before sending to the segment.
     */
    suspend fun interceptEvent(trackingEvent: TrackingEvent): TrackingEvent = trackingEvent

    /**
     * Suspending, so a vendor may do asynchronous work during identify.
     */
    suspend fun onIdentify(identifyData: IdentifyData) {}

    /**
     * This function gives the opportunity to the vendors to append some traits to the
     * identify call.
     */
    suspend fun appendIdentifyTraits(): Map<String, Any?> = emptyMap()

    /**
     * Resets the vendor state.
     */
    fun reset() {}

}
