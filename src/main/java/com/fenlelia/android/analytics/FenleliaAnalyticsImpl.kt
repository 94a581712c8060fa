/*
 * Routes analytics calls through a single Segment client that is only built once consent is known,
 * and fans each call out to pluggable vendors. init stores the configuration, notifies vendors,
 * then launches a coroutine that waits for consent, builds Segment and completes a deferred with
 * it. identify, trackEvent and appendAnalyticsContextValues each launch a coroutine that takes a
 * shared mutex and awaits that deferred, so calls made early are held and replayed once Segment
 * exists. The getters and reset read the deferred without waiting, so they see nothing until it
 * completes.
 */
package com.fenlelia.android.analytics

import android.content.Context
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.analytics.config.OnEventSentListener
import com.fenlelia.android.analytics.context.SegmentContextConfiguration
import com.fenlelia.android.analytics.debug.Logger
import com.fenlelia.android.analytics.debug.configureDebugSettings
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.android.analytics.identify.NotificationManagerWrapper
import com.fenlelia.android.analytics.identify.SegmentTraitsFactory
import com.fenlelia.android.analytics.integration.AnalyticsIntegration
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.android.analytics.track.getSegmentOptions
import com.fenlelia.android.analytics.track.getSegmentProperties
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.segment.analytics.Analytics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Coroutines run on MainScope, so launched blocks start on the main dispatcher in the order the
 * calls were made.
 */
class FenleliaAnalyticsImpl(
    private val applicationContext: Context,
    private val consentsManager: ConsentsManager,
    private val log: Logger?
) : FenleliaAnalytics, CoroutineScope by MainScope() {

    /**
     * Completed once, at the end of createSegmentInstance, and every queued call resumes from its
     * await.
     */
    private val segmentInstance: CompletableDeferred<Analytics> = CompletableDeferred()
    /**
     * Serialises the queued calls, and kotlinx Mutex is fair, so identify and track calls reach
     * Segment in the order they were launched.
     */
    private val mutex: Mutex = Mutex()

    /**
     * These lateinit fields are set only by init; calling reset or any queued call's body before
     * init throws UninitializedPropertyAccessException.
     */
    private lateinit var config: FenleliaAnalyticsConfig
    private lateinit var analyticsVendors: List<AnalyticsVendor>
    private lateinit var brazeConsentProvider: BrazeConsentProvider
    private lateinit var onEventSentListeners: List<OnEventSentListener>

    /**
     * Must be called once before any other method; the vendors' onInit runs synchronously, while
     * onConsentDefined and Segment setup wait for consent.
     */
    override fun init(
        config: FenleliaAnalyticsConfig,
        analyticsVendors: List<AnalyticsVendor>,
        brazeConsentProvider: BrazeConsentProvider,
        analyticsIntegrations: List<AnalyticsIntegration>,
        onEventSentListeners: List<OnEventSentListener>
    ) {
        this.config = config
        this.analyticsVendors  = analyticsVendors
        this.brazeConsentProvider = brazeConsentProvider
        this.onEventSentListeners = onEventSentListeners

        // Notify vendors
        analyticsVendors.forEach {
            it.onInit(this)
            log?.v("onInit | ${it::class.java.simpleName}")
        }

        launch {
            log?.v("Waiting for consent status...")
            consentsManager.waitForConsents()
            log?.d("Consent status received. Initializing analytics vendors")
            analyticsVendors.forEach {
                it.onConsentDefined()
                log?.v("onConsentDefined | ${it::class.java.simpleName}")
            }
            createSegmentInstance(config, analyticsIntegrations)
            log?.d("FenleliaAnalytics initialized")
        }
    }

    /**
     * Returns null until Segment has been created, because it reads the deferred instead of
     * awaiting it.
     */
    override fun getUserId(): String? = segmentInstance.getNullable()?.analyticsContext?.traits()?.userId()

    override fun getAnonymousId(): String? = segmentInstance.getNullable()?.analyticsContext?.traits()?.anonymousId()

    override fun identify(identifyData: IdentifyData) {
        launch {
            mutex.withLock {
                if (!segmentInstance.isCompleted) {
                    log?.v("Identify call received before vendors initialized. It has been enqueued.")
                }
                val segmentInstance = segmentInstance.await()

                // An attribute survives if non-essential data is allowed or it is essential; with
                // consent withheld, an essential email and a non-essential favourite colour reduce
                // to just the email.
                val filteredAttributes = identifyData.attributes.filter { attribute ->
                    brazeConsentProvider.shouldAllowNonEssentialAttributes() || attribute.isEssential
                }
                val segmentIdentifyData = identifyData.copy(attributes = filteredAttributes)
                analyticsVendors.forEach {
                    it.onIdentify(segmentIdentifyData)
                    log?.v("onIdentify | ${it::class.java.simpleName}")
                }
                // Traits are built from the filtered data, so the vendors and Segment see the same
                // attribute set.
                val traits = SegmentTraitsFactory.build(segmentIdentifyData, config, segmentInstance.analyticsContext, analyticsVendors, NotificationManagerWrapper(applicationContext))
                segmentInstance.identify(segmentIdentifyData.userId, traits, null)
            }
        }
    }

    override fun trackEvent(trackingEvent: TrackingEvent) {
        launch {
            mutex.withLock {
                if (!segmentInstance.isCompleted) {
                    log?.v("Track call ${trackingEvent.eventName} received before vendors initialized. It has been enqueued.")
                }
                val segmentInstance = segmentInstance.await()
                var modifiedEvent = trackingEvent
                // Each vendor receives the previous vendor's output, so with vendors A then B, B
                // intercepts what A returned and Segment gets B's result.
                analyticsVendors.forEach { vendor ->
                    modifiedEvent = vendor.interceptEvent(modifiedEvent)
                    log?.v("interceptEvent | ${vendor::class.java.simpleName}")
                }
                segmentInstance.track(
                    modifiedEvent.eventName,
                    modifiedEvent.getSegmentProperties(config),
                    modifiedEvent.getSegmentOptions()
                )

                // Listeners run after the track call and receive the event as modified by the
                // vendors, not the original.
                onEventSentListeners.forEach {
                    it.onEventSent(this@FenleliaAnalyticsImpl, modifiedEvent)
                }
            }
        }
    }

    /**
     * Does not wait for Segment; if the instance is not ready yet, only the vendors are reset.
     */
    override fun reset() {
        segmentInstance.getNullable()?.reset()
        analyticsVendors.forEach { vendor ->
            vendor.reset()
        }
    }

    override fun appendAnalyticsContextValues(values: Map<String, Any>) {
        launch {
            mutex.withLock {
                if (!segmentInstance.isCompleted) {
                    log?.v("Append analytics context with values $values enqueued.")
                }
                val segmentInstance = segmentInstance.await()
                segmentInstance.analyticsContext?.putAll(values)
            }
        }
    }

    /**
     * Before Segment exists, or when it has no traits, this yields an empty map.
     */
    override fun getTraits(): Map<String, Any> =
        segmentInstance.getNullable()?.analyticsContext?.traits()?.toMap().orEmpty()

    private fun createSegmentInstance(
        config: FenleliaAnalyticsConfig,
        analyticsIntegrations: List<AnalyticsIntegration>
    ) {
        val segmentBuilder = Analytics.Builder(applicationContext, config.segmentApiKey)
            .trackApplicationLifecycleEvents()

        val segment = configureSegmentBuilder(segmentBuilder.configureDebugSettings(config.isDebugBuild))
            .build()

        log?.d("Segment initialized. Configuring vendors")

        // Vendors get the built client before the context is configured and the integrations run.
        analyticsVendors.forEach {
            it.onSegmentInitialized(segment)
            log?.v("onSegmentInitialized | ${it::class.java.simpleName}")
        }
        SegmentContextConfiguration.configure(config, segment.analyticsContext)

        analyticsIntegrations.forEach {
            it.integrate()
        }

        // Completing last means queued identify and track calls cannot run until the vendors, the
        // context and the integrations are all set up.
        this.segmentInstance.complete(segment)
    }

    // Vendors configure the builder in reverse registration order
    private fun configureSegmentBuilder(segmentBuilder: Analytics.Builder): Analytics.Builder {
        var segmentBuilderCopy = segmentBuilder
        if (analyticsVendors.isNotEmpty()) {
            // With vendors A, B, C the order is C, B, A, so A's changes are applied last; with no
            // vendors the builder is returned as given.
            for (vendor in analyticsVendors.asReversed()) {
                log?.v("configureSegmentBuilder | ${vendor::class.java.simpleName}")
                segmentBuilderCopy = vendor.configureSegmentBuilder(segmentBuilderCopy)
            }
        }
        return segmentBuilderCopy
    }
}
