/*
 * Connects Braze to the Segment pipeline under cookie consent. The Segment builder gets the Appboy
 * integration plus two destination middlewares. When Segment reports that integration ready, a
 * deferred is completed with the Braze instance, and getBrazeInstance and onBrazeReady wait on it.
 * If Braze consent has changed to denied since the last check, Braze data is wiped, Segment is
 * reset and the trait cache is cleared. reset wipes Braze and reconfigures it with the API key it
 * already had.
 */
package com.fenlelia.android.analytics.braze

import android.app.Application
import android.content.Context
import com.fenlelia.android.analytics.braze.traitcache.BrazeTraitCacheMiddleware
import com.fenlelia.android.analytics.braze.traitcache.PreferencesCacheStore
import com.fenlelia.android.analytics.braze.traitcache.TraitsCacheDiffer
import com.fenlelia.android.analytics.braze.useridmapper.BrazeUserIdMapperMiddleware
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.enums.BrazeSdkMetadata
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.appboy.AppboyIntegration
import java.util.EnumSet
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class BrazeAnalyticsVendorImpl(
    private val applicationContext: Context,
    private val consentsManager: ConsentsManager,
    private val userIdMapper: BrazeUserIdMapper = BrazeUserIdMapper.NoOp,
) : BrazeAnalyticsVendor {

    private val scope = MainScope()
    /**
     * Completed by the Segment ready callback. Awaiting it suspends callers until Braze exists,
     * and later complete calls keep the first instance.
     */
    private val brazeInstance = CompletableDeferred<Braze>()
    /**
     * Persists traits through PreferencesCacheStore. The same differ feeds the trait middleware
     * and is cleared on consent denial and on reset.
     */
    private val traitsCacheDiffer = TraitsCacheDiffer(PreferencesCacheStore(applicationContext))

    /**
     * Runs func on the main scope once the Braze instance is available. If Braze never becomes
     * ready, func never runs.
     */
    open fun onBrazeReady(func: (Braze) -> Unit) {
        scope.launch {
            func(getBrazeInstance())
        }
    }

    override fun onConsentDefined() {
        if (hasBrazeConsentRejectedSinceLastTime()) {
            Braze.wipeData(applicationContext)
        }
    }

    override fun configureSegmentBuilder(builder: Analytics.Builder): Analytics.Builder {
        return builder
            .use(AppboyIntegration.FACTORY)
            .useDestinationMiddleware(
                getVendorName(),
                BrazeUserIdMapperMiddleware(userIdMapper)
            )
            .useDestinationMiddleware(
                getVendorName(),
                BrazeTraitCacheMiddleware(traitsCacheDiffer)
            )
    }

    override fun onSegmentInitialized(segment: Analytics) {
        if (hasBrazeConsentRejectedSinceLastTime()) {
            segment.reset()
            traitsCacheDiffer.clearCache()
        }

        // Completes the deferred and registers Braze's lifecycle listener. The cast requires
        // applicationContext to be an Application.
        segment.onIntegrationReady(getVendorName()) { braze: Braze ->
            brazeInstance.complete(braze)
            // Register Braze's activity lifecycle listener with its default settings.
            (applicationContext as Application)
                .registerActivityLifecycleCallbacks(
                    BrazeActivityLifecycleCallbackListener()
                )
        }
    }

    override suspend fun appendIdentifyTraits(): Map<String, Any?> {
        // Reports true only when the vendor status is exactly Allowed.
        return mapOf("cookies_consent" to isAllowed())
    }

    override suspend fun getBrazeInstance(): Braze = brazeInstance.await()

    private fun hasBrazeConsentRejectedSinceLastTime(): Boolean {
        return consentsManager.getChangedConsent(this) == ConsentStatus.Denied
    }

    open fun isAllowed(): Boolean = consentsManager.getVendorStatus(this) == ConsentStatus.Allowed

    override fun reset() {
        // The API key is read before wipeData so that Braze can be reconfigured with it
        // afterwards.
        val configurationProvider = BrazeConfigurationProvider(applicationContext)
        val configuredApiKey = Braze.getConfiguredApiKey(configurationProvider)

        Braze.wipeData(applicationContext)
        traitsCacheDiffer.clearCache()

        restartBraze(configuredApiKey, configurationProvider)
    }

    private fun restartBraze(
        apikey: String?,
        configurationProvider: BrazeConfigurationProvider
    ) {
        // A null key skips reconfiguration, which leaves Braze wiped and unconfigured. The custom
        // endpoint is copied only when it is non-blank.
        apikey?.let {
            val builder = BrazeConfig.Builder().apply {
                setApiKey(it)
                setSdkFlavor(configurationProvider.sdkFlavor)
                setSdkMetadata(EnumSet.of(BrazeSdkMetadata.SEGMENT))
                if (!configurationProvider.customEndpoint.isNullOrBlank()) {
                    setCustomEndpoint(configurationProvider.customEndpoint!!)
                }
            }
            Braze.configure(applicationContext, builder.build())
        }
    }

}
