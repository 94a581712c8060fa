/*
 * Connects the A/B testing client to analytics: when analytics initializes this vendor, it builds
 * an initializer from the app context, a Timber-backed logger set by the config's debug flag, and
 * the shared client container, then starts it with the config's API key. Each experiment and
 * variation pair the initializer reports is forwarded as an "Experiment Viewed" tracking event.
 * The class also acts as a cookie vendor with the A/B testing provider purposes, so consent status
 * can be looked up for it.
 */
package com.fenlelia.android.analytics.optimizely

import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.android.optimizelyrunner.OptimizelyClientContainer
import com.fenlelia.android.optimizelyrunner.OptimizelyInitializer
import com.fenlelia.android.optimizelyrunner.logger.OptimizelyTimberLogger
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

class OptimizelyAnalyticsVendor(
    private val applicationContext: Context,
    private val optimizelyConfig: OptimizelyConfig,
    private val consentsManager: ConsentsManager,
    private val clientContainer: OptimizelyClientContainer = OptimizelyClientContainer.DEFAULT
) :
    AnalyticsVendor, CookieVendor {

    /**
     * Recomputed from the shared A/B testing provider definition on every read rather than stored.
     */
    override val vendorPurposes: List<Purpose>
        get() = CookieVendorPurposes.AbTestingProvider.purposes

    override fun onInit(fenleliaAnalytics: FenleliaAnalytics) {
        // One event is tracked per callback, e.g. experiment "checkout" with variation "b" gives
        // properties experimentName=checkout and variationName=b.
        OptimizelyInitializer(
            applicationContext,
            OptimizelyTimberLogger(optimizelyConfig.isDebugBuild),
            clientContainer = clientContainer
        ).init(optimizelyConfig.apiKey) { experimentName, variationName ->
            fenleliaAnalytics.trackEvent(
                TrackingEvent(
                    eventName = "Experiment Viewed",
                    eventProperties = mapOf(
                        "experimentName" to experimentName,
                        "variationName" to variationName
                    )
                )
            )
        }
    }

}
