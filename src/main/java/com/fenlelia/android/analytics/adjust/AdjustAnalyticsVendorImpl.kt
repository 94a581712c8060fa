/*
 * Connects consent state to the Adjust SDK. onInit stores the analytics instance, and
 * onSegmentInitialized then either starts Adjust with the configured token, environment and
 * listeners or turns it off. onIdentify and reset manage the session partner parameters. onInit
 * has to run first, because both the attribution listener and onIdentify read the stored analytics
 * instance.
 */
package com.fenlelia.android.analytics.adjust

import android.app.Application
import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.segment.analytics.Analytics

/**
 * The vendor responsible for initializing Adjust and reporting conversion.
 */
class AdjustAnalyticsVendorImpl internal constructor(
    private val applicationContext: Context,
    private val adjustAnalyticsConfig: AdjustAnalyticsConfig,
    private val consentsManager: ConsentsManager,
    private val adjustConversionTracker: AdjustConversionTracker
) : AdjustAnalyticsVendor {

    /**
     * Set only in onInit, so reading it before onInit has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var analytics: FenleliaAnalytics

    override fun onInit(fenleliaAnalytics: FenleliaAnalytics) {
        super.onInit(fenleliaAnalytics)
        analytics = fenleliaAnalytics
    }

    override fun onSegmentInitialized(segment: Analytics) {
        // Any vendor status other than Allowed takes the else branch, which clears the session
        // partner parameters and then disables Adjust.
        if (isAllowed()) {
            Adjust.setEnabled(true)
            val environment = when (adjustAnalyticsConfig.environment) {
                AdjustAnalyticsConfig.AdjustEnvironment.SANDBOX -> AdjustConfig.ENVIRONMENT_SANDBOX
                AdjustAnalyticsConfig.AdjustEnvironment.PRODUCTION -> AdjustConfig.ENVIRONMENT_PRODUCTION
            }
            val config = AdjustConfig(applicationContext, adjustAnalyticsConfig.appToken, environment)
            config.setLogLevel(adjustAnalyticsConfig.logLevel)
            // Each attribution change reported by Adjust is passed to the conversion tracker
            // together with the stored analytics instance.
            config.setOnAttributionChangedListener { adjustConversionTracker.sendInstallAttributedEvent(analytics, it) }
            config.setOnDeeplinkResponseListener(adjustAnalyticsConfig.onDeeplinkResponseListener)
            Adjust.onCreate(config)
            // The cast lets the next line call registerActivityLifecycleCallbacks. It throws
            // ClassCastException if the context is not an Application.
            applicationContext as Application
            applicationContext.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        } else {
            Adjust.resetSessionPartnerParameters()
            Adjust.setEnabled(false)
        }
    }

    override suspend fun onIdentify(identifyData: IdentifyData) {
        super.onIdentify(identifyData)
        // Null or empty ids are skipped, so Adjust never receives a blank userId or anonymousId
        // partner parameter.
        identifyData.userId?.takeIf { it.isNotEmpty() }
            ?.also { Adjust.addSessionPartnerParameter("userId", it) }
        analytics.getAnonymousId()?.takeIf { it.isNotEmpty() }
            ?.also { Adjust.addSessionPartnerParameter("anonymousId", it) }
    }

    override fun reset() {
        super.reset()
        Adjust.resetSessionPartnerParameters()
    }

    fun isAllowed() = consentsManager.getVendorStatus(this) == ConsentStatus.Allowed
}
