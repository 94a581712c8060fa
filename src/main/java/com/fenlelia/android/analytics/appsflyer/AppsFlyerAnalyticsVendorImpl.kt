/*
 * Starts the AppsFlyer SDK once consent is defined and allowed, and publishes the outcome through
 * a CompletableDeferred. Asynchronous users such as conversion tracking wait on it. onInit must
 * run before onSegmentInitialized, because the launched coroutine reads the lateinit analytics. If
 * onConsentDefined never runs, anything awaiting the instance stays suspended. Identify handling
 * sets the customer user id and adds an appsFlyerId trait, each only while consent is allowed.
 */
package com.fenlelia.android.analytics.appsflyer

import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.appsflyer.AppsFlyerLib
import com.segment.analytics.Analytics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * AppsFlyer analytics vendor
 *
 * @param applicationContext used to initialize the AppsFlyer SDK
 * @param appsFlyerConfig the AppsFlyer specific configuration
 */
internal open class AppsFlyerAnalyticsVendorImpl(
    private val applicationContext: Context,
    private val appsFlyerConfig: AppsFlyerConfig,
    private val consentsManager: ConsentsManager,
    private val appsFlyerConversionTracker: AppsFlyerConversionTracker
) : AppsFlyerAnalyticsVendor {

    /**
     * Reading this before onInit throws UninitializedPropertyAccessException.
     */
    private lateinit var analytics: FenleliaAnalytics

    private val scope = MainScope()
    /**
     * Completed by onConsentDefined with the started SDK when allowed, or null otherwise. A second
     * complete returns false, so the first value stays.
     */
    private val appsFlyerInstance: CompletableDeferred<AppsFlyerLib?> = CompletableDeferred()

    /**
     * Gets an AppsFlyer instance asynchronously
     *
     * @return AppsFlyer instance, null if not allowed
     */
    open suspend fun getAppsFlyerInstance() = appsFlyerInstance.await()

    override fun onInit(fenleliaAnalytics: FenleliaAnalytics) {
        super.onInit(fenleliaAnalytics)
        analytics = fenleliaAnalytics
    }

    /**
     * The SDK is configured between init and start, with IMEI and Android ID collection off and
     * currency EUR.
     */
    override fun onConsentDefined() {
        if (isAllowed()) {
            AppsFlyerLib.getInstance().init(appsFlyerConfig.appsFlyerKey, null, applicationContext)
            AppsFlyerLib.getInstance().setCollectIMEI(false)
            AppsFlyerLib.getInstance().setCollectAndroidID(false)
            AppsFlyerLib.getInstance().setCurrencyCode("EUR")
            AppsFlyerLib.getInstance().start(applicationContext, appsFlyerConfig.appsFlyerKey)
            // Completed only after start, so waiters receive an already started SDK.
            appsFlyerInstance.complete(AppsFlyerLib.getInstance())
        } else {
            appsFlyerInstance.complete(null)
        }
    }

    override fun onSegmentInitialized(segment: Analytics) {
        if (isAllowed()) {
            scope.launch {
                // Suspends until onConsentDefined completes the deferred; a null result skips
                // conversion tracking.
                getAppsFlyerInstance()?.let { appsFlyer ->
                    appsFlyerConversionTracker(analytics, appsFlyer)
                }
            }
        }
    }

    override suspend fun onIdentify(data: IdentifyData) {
        // Returns early when there is no userId, so nothing is sent.
        val id = data.userId ?: return

        if (isAllowed()) {
            AppsFlyerLib.getInstance().setCustomerUserId(id)
        }
    }

    /**
     * Yields mapOf("appsFlyerId" to uid) when allowed and the uid is non-null, otherwise an empty
     * map.
     */
    override suspend fun appendIdentifyTraits(): Map<String, Any> =
        getAppsFlyerId()?.let { mapOf("appsFlyerId" to it) }.orEmpty()

    /**
     * Retrieves an AppsFlyer device id.
     *
     * @return The AppsFlyer id. Null if not allowed.
     */
    private fun getAppsFlyerId(): String? {
        // Consent is checked on every call, so a withdrawn consent stops returning the id even
        // after the SDK has started.
        return if (isAllowed()) {
            AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext)
        } else {
            null
        }
    }

    /**
     * Only ConsentStatus.Allowed counts; any other status returns false.
     */
    open fun isAllowed(): Boolean =
        consentsManager.getVendorStatus(this) == ConsentStatus.Allowed
}
