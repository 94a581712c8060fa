package com.zaltafen.app.tagging.segment

import android.content.Context
import com.fenlelia.android.analytics.ConsentsManagerAnalyticsVendor
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.FenleliaAnalyticsImpl
import com.fenlelia.android.analytics.braze.BrazeAnalyticsVendor
import com.fenlelia.android.analytics.braze.BrazeAnalyticsVendorImpl
import com.fenlelia.android.analytics.braze.BrazeConsentProviderImpl
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.analytics.config.OnEventSentListener
import com.fenlelia.android.analytics.config.Vertical
import com.fenlelia.android.analytics.debug.TimberLogger
import com.fenlelia.android.analytics.firebase.FirebaseAnalyticsVendor
import com.fenlelia.android.analytics.optimizely.OptimizelyAnalyticsVendor
import com.fenlelia.android.analytics.optimizely.OptimizelyConfig
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.appboy.Appboy
import com.zaltafen.app.base.utils.AppboyWrapper
import com.zaltafen.base.application.AppVersionProvider
import com.zaltafen.base.country.Country
import com.zaltafen.base.utils.extensions.isDebug

/**
 * Holds the app's analytics (Segment through FenleliaAnalytics) and its vendors. The analytics
 * start once the country is known (initFor), as the Segment key and the site depend on it.
 */
class FenleliaAnalyticsWrapper(
    private val androidContext: Context,
    private val consentsManager: ConsentsManager,
    private val appVersionProvider: AppVersionProvider,
    private val eventSentListeners: List<OnEventSentListener>,
    private val appboyWrapper: AppboyWrapper
) {
    /**
     * This is read once at construction and shared by the logger choice, Optimizely and every
     * config, so they all agree on debug mode.
     */
    private val isDebugBuild = androidContext.isDebug()

    /**
     * Debug builds get a TimberLogger. Release builds pass null in its place.
     */
    val fenleliaAnalytics: FenleliaAnalytics =
        FenleliaAnalyticsImpl(androidContext, consentsManager, if (isDebugBuild) TimberLogger() else null)

    /** Once Segment reports the Braze destination ready, the content-card wrapper gets the SDK instance. */
    val brazeVendor: BrazeAnalyticsVendor = BrazeAnalyticsVendorImpl(androidContext, consentsManager)
        .apply { onBrazeReady { appboyWrapper.setSdkInstance(Appboy.getInstance(androidContext)) } }

    /**
     * The Optimizely project is named by the application id; the client starts from the bundled
     * empty datafile until a remote one arrives.
     */
    private val optimizelyVendor =
        OptimizelyAnalyticsVendor(androidContext, OptimizelyConfig(androidContext.packageName, isDebugBuild), consentsManager)

    /**
     * Until initFor runs, the configuration of the first country (Spain) stands in.
     */
    var fenleliaAnalyticsConfig: FenleliaAnalyticsConfig = configFor(Country.values().first())
        /**
         * Only initFor replaces this value, so reading it earlier gives the settings of the first
         * Country.
         */
        private set

    fun getOptimizelyVendor(): OptimizelyAnalyticsVendor = optimizelyVendor

    fun initFor(country: Country) {
        // The config is stored before init so that the property already matches the config the
        // analytics start with.
        fenleliaAnalyticsConfig = configFor(country)
        // A fresh vendor list is built on each call, but brazeVendor and optimizelyVendor are the
        // same instances every time.
        fenleliaAnalytics.init(
            config = fenleliaAnalyticsConfig,
            analyticsVendors = listOf(
                ConsentsManagerAnalyticsVendor(consentsManager),
                FirebaseAnalyticsVendor(androidContext, consentsManager),
                brazeVendor,
                optimizelyVendor
            ),
            brazeConsentProvider = BrazeConsentProviderImpl(consentsManager, brazeVendor),
            onEventSentListeners = eventSentListeners
        )
    }

    /**
     * orEmpty turns a null version name into an empty string, so app_version is always present.
     */
    private fun configFor(country: Country) = FenleliaAnalyticsConfig(
        segmentApiKey = country.segmentConfig.productionKey,
        site = country.domain,
        isDebugBuild = isDebugBuild,
        defaultVertical = Vertical.JOBS,
        customProperties = mapOf("app_version" to appVersionProvider.versionName().orEmpty())
    )
}
