/*
 * Wraps the Segment analytics SDK behind SegmentWrapper and skips every call when instrumentation
 * tests are running or no country is selected. The Analytics instance is built on first use. The
 * build wipes Braze data if its consent was denied, picks the source middleware by Adobe consent,
 * adds the Braze (Appboy) integration, may link AppsFlyer, and writes privacy mode, site and
 * platform into the analytics context. identify reads those context values into the user traits,
 * sends them, and may then sync a hashed email to Adobe on a background thread.
 */
package com.zaltafen.app.tagging.segment

import android.app.Application
import android.content.Context

import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.segment.AnonymizerMiddleware
import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import com.zaltafen.app.base.application.InstrumentationFlag
import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.utils.AppboyWrapper
import com.zaltafen.app.base.utils.AppsFlyerWrapper
import com.zaltafen.app.base.utils.LoggersConfig
import com.zaltafen.app.cookies.AdobeCookieVendor
import com.zaltafen.app.cookies.AppsFlyerCookieVendor
import com.zaltafen.app.cookies.BrazeCookieVendor
import com.zaltafen.app.cookies.isVendorAllowed
import com.zaltafen.app.sdrn.UserSDRN
import com.zaltafen.app.tagging.braze.BrazeNotificationFactory
import com.zaltafen.app.tagging.braze.GlideAppboyImageLoader
import com.segment.analytics.Analytics
import com.segment.analytics.AnalyticsContext
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.ValueMap
import com.segment.analytics.android.integrations.appboy.AppboyIntegration
import com.segment.analytics.android.integrations.appboy.AppboyIntegrationOptions
import com.segment.analytics.android.middlewares.mcvid.MCVIDAuthState
import com.segment.analytics.android.middlewares.mcvid.MarketingCloudMiddleware

import java.util.concurrent.Executors

internal class SegmentWrapperImpl(
    private val consentManager: ConsentsManager,
    private val context: Context,
    private val session: Session,
    private val countryDataSource: CountryDataSource,
    private val brazeNotificationFactory: BrazeNotificationFactory,
    private val appsFlyer: AppsFlyerWrapper,
    private val appsFlyerConversionTracker: AppsFlyerConversionTracker,
    private val appboyWrapper: AppboyWrapper,
    private val loggersConfig: LoggersConfig
) : SegmentWrapper {

    /**
     * Every public member checks isSegmentEnabled before touching this, so the throw only guards
     * direct misuse. A Kotlin lazy whose initializer throws is not cached, so the next access
     * tries to build again.
     */
    private val tracker: Analytics by lazy {
        if (!isSegmentEnabled()) throw IllegalStateException("Attempted to use Segment SDK but it's not enabled")
        createSdkInstance(this.context)
    }

    /**
     * This is evaluated once, on first access. If Adobe consent is missing at that moment it stays
     * null for the life of this object, even if consent is granted later.
     */
    private val marketingCloudMiddleware: MarketingCloudMiddleware? by lazy {
        if (consentManager.isVendorAllowed(AdobeCookieVendor)) {
            MarketingCloudMiddleware(context, "ADOBE_ORG_ID_PLACEHOLDER@AdobeOrg", 6)
        } else {
            null
        }
    }

    /**
     * Returns null instead of reading tracker when disabled, so this getter never triggers the
     * throwing lazy build.
     */
    override val analyticsContext: AnalyticsContext?
        get() = if (isSegmentEnabled()) tracker.analyticsContext else null

    override val anonymousId: String?
        get() = if (isSegmentEnabled()) analyticsContext?.traits()?.anonymousId() else null

    /**
     * Reading tracker here builds the SDK on first identify. The site and platform read below
     * exist because createSdkInstance puts them into the context.
     */
    override fun identify(userId: UserSDRN, traits: Traits) {
        if (isSegmentEnabled()) {
            traits.apply {
                put("cookies_consent", consentManager.isVendorAllowed(BrazeCookieVendor))
                // The ssf value is inverted from consent: "0" when Adobe is allowed and "1" when
                // it is not.
                put("ssf", if (consentManager.isVendorAllowed(AdobeCookieVendor)) "0" else "1")
                put("context_app.version", tracker.analyticsContext.getValueMap("app")["version"])
                put("context_locale", tracker.analyticsContext["locale"])
                put("context_os_version", tracker.analyticsContext.getValueMap("os")["version"])
                put("environment", "Production")
                put("platform", tracker.analyticsContext["platform"])
                put("site", tracker.analyticsContext["site"])
            }

            tracker.identify(userId.toString(), traits, null)
            // The Adobe sync runs only for a logged-in candidate whose email hash is available;
            // otherwise identify ends after sending the traits.
            session.getLoggedCandidateEmailHash()?.let { performAdobeIdSync(it) }
        }
    }

    override fun track(event: String, properties: Properties?, eventVersion: Int) {
        if (isSegmentEnabled()) {
            // For example, eventVersion 2 sends context protocols = {event_version: 2} with the
            // event.
            val options = Options().apply {
                this@apply.putContext("protocols", ValueMap().apply {
                    this["event_version"] = eventVersion
                })
            }
            tracker.track(event, properties, options)
        }
    }

    override fun reset() {
        if (isSegmentEnabled()) {
            tracker.reset()
        }
    }

    /**
     * Skipped entirely without Adobe consent. Otherwise each call submits the work to a newly
     * created single-thread executor, so the sync never blocks the caller.
     */
    fun performAdobeIdSync(emailHash: String) {
        if (consentManager.isVendorAllowed(AdobeCookieVendor)) {
            Executors.newSingleThreadExecutor().submit {
                // The visitor id is null when the middleware was never created, and then no idSync
                // happens.
                val mid = marketingCloudMiddleware?.getVisitorId()
                if (mid != null) marketingCloudMiddleware?.getClient()?.idSync(
                    mid,
                    "hashed_email",
                    emailHash,
                    MCVIDAuthState.MCVIDAuthStateAuthenticated
                )
            }
        }
    }

    @Suppress("ComplexMethod")
    private fun createSdkInstance(context: Context): Analytics {
        // Braze data is wiped when its consent was withdrawn since the last run
        val resetAppboy: Boolean = isBrazeConsentRejectedSinceLastTime()
        // The wipe happens before the builder starts, so the Braze integration comes up without
        // the old data.
        if (resetAppboy) Appboy.wipeData(context)

        var optionsBuilder: Analytics.Builder = Analytics.Builder(context, sdkKey)
            .trackApplicationLifecycleEvents()
            .logLevel(logLevel)

        // The same Adobe check that decides whether marketingCloudMiddleware exists also picks it
        // here. Without consent, events go through AnonymizerMiddleware instead.
        optionsBuilder = if (consentManager.isVendorAllowed(AdobeCookieVendor)) {
            optionsBuilder.useSourceMiddleware(marketingCloudMiddleware)
        } else {
            optionsBuilder.useSourceMiddleware(AnonymizerMiddleware())
        }

        val tracker = optionsBuilder
            .use(
                AppboyIntegration.factory(
                    AppboyIntegrationOptions.builder().enableTraitDiffing(true).build()
                )
            )
            .build()
        // This also clears Segment's stored user after a Braze wipe, so the old identity is not
        // sent again.
        if (resetAppboy) tracker.reset()

        // The Braze SDK is only reachable once the integration reports ready. This callback
        // configures its image loader, notifications and lifecycle listener, then hands the
        // instance to appboyWrapper.
        tracker.onIntegrationReady(
            "Appboy",
            object : Analytics.Callback<Appboy> {
                override fun onReady(appboySdk: Appboy) {
                    appboySdk.setAppboyImageLoader(GlideAppboyImageLoader())
                    Appboy.setCustomAppboyNotificationFactory(brazeNotificationFactory)
                    (context.applicationContext as Application).registerActivityLifecycleCallbacks(
                        AppboyLifecycleCallbackListener()
                    )
                    appboyWrapper.setSdkInstance(appboySdk)
                }
            }
        )

        if (consentManager.isVendorAllowed(AppsFlyerCookieVendor)) {
            connectWithAppsFlyer(tracker)
        }

        val adobePrivacyMode = if (consentManager.isVendorAllowed(AdobeCookieVendor)) {
            "accepted"
        } else {
            "declined"
        }
        tracker.analyticsContext.put("gdpr_privacy", adobePrivacyMode)
        // The throw is reachable only if the country is cleared after isSegmentEnabled passed,
        // because sdkKey already needed it.
        val country = countryDataSource.obtainCountrySelected()
            ?: throw IllegalStateException("Country must be selected already")
        tracker.analyticsContext.put("site", country.domain)
        tracker.analyticsContext.put("platform", "app android")

        return tracker
    }

    private val logLevel: Analytics.LogLevel
        get() = if (loggersConfig.isEnabled(LoggersConfig.Type.Segment)) {
            Analytics.LogLevel.INFO
        } else {
            Analytics.LogLevel.NONE
        }

    fun connectWithAppsFlyer(tracker: Analytics) {
        val appsFlyerUid: String? = appsFlyer.getAppsFlyerId(context)
        // identify with traits only, without a user id, attaches the AppsFlyer id to the current
        // user. Nothing is sent when AppsFlyer returns no id.
        appsFlyerUid?.let {
            val traits = Traits().apply {
                put("appsFlyerId", it)
            }
            tracker.identify(traits)
        }

        // Install attribution runs off the calling thread, whether or not an AppsFlyer id was
        // found.
        Executors.newSingleThreadExecutor().submit {
            appsFlyerConversionTracker.trackInstallAttribution(tracker)
        }
    }

    /**
     * The !! relies on isSegmentEnabled having confirmed a selected country before the build reads
     * this key.
     */
    @Suppress("UnsafeCallOnNullableType")
    private val sdkKey: String
        get() = countryDataSource.obtainCountrySelected()!!.segmentConfig.productionKey

    private fun isSegmentEnabled(): Boolean {
        return !InstrumentationFlag.instrumentationTest &&
            countryDataSource.obtainCountrySelected() != null
    }

    /**
     * True only when ConsentsManager reports a changed Braze consent whose status is Denied. An
     * unchanged or granted consent leaves the Braze data alone.
     */
    private fun isBrazeConsentRejectedSinceLastTime(): Boolean {
        val brazeCookieVendor = consentManager.getChangedConsent(BrazeCookieVendor)
        return brazeCookieVendor == ConsentStatus.Denied
    }
}
