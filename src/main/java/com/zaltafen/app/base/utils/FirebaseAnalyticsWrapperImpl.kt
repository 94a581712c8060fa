/*
 * Sends app events to Firebase Analytics, each packing its details into a Bundle under a fixed
 * event name. `init` switches collection off while `InstrumentationFlag.instrumentationTest` is
 * set and on otherwise. `clearData` turns collection off and wipes stored analytics data, and in
 * this class only `init` turns it back on.
 */
package com.zaltafen.app.base.utils

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaltafen.app.base.application.InstrumentationFlag
import com.zaltafen.app.base.datasource.api.model.ApiErrorResponse
import com.zaltafen.app.base.utils.extension.putAll

class FirebaseAnalyticsWrapperImpl(private val context: Context) : FirebaseAnalyticsWrapper {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun init() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(!InstrumentationFlag.instrumentationTest)
    }

    override fun trackUnhandledDeeplink(uri: String) {
        val bundle: Bundle = bundleOf("uri" to uri)
        firebaseAnalytics.logEvent("DeepLink_not_handled", bundle)
    }

    override fun trackHttpError(
        statusCode: Int,
        response: ApiErrorResponse?
    ) {
        val bundle = bundleOf("Http status" to statusCode.toString()).apply {
            // The "Error" entry is added only when a response body exists, so events with a null
            // response carry just the status code.
            response?.let { putString("Error", it.error.toString()) }
        }

        firebaseAnalytics.logEvent("HTTP_error", bundle)
    }

    override fun trackNetworkError(cause: Throwable) {
        val bundle: Bundle = bundleOf("Cause" to cause.javaClass.name)
        firebaseAnalytics.logEvent("Network_error", bundle)
    }

    override fun trackBatmanEasterEgg() {
        val bundle: Bundle = bundleOf()

        firebaseAnalytics.logEvent("Batman_easter_egg", bundle)
    }

    override fun trackHomeLoaded(success: Boolean) {
        // The flag goes in as the text "True" or "False" rather than as a boolean value.
        val bundle = bundleOf("success" to success.toBooleanString())

        firebaseAnalytics.logEvent("Home_Loaded", bundle)
    }

    override fun trackFailedBrowserIntent(url: String) {
        val bundle = bundleOf("url" to url)

        firebaseAnalytics.logEvent("Browser_Intent_failed", bundle)
    }

    override fun trackCache(
        name: String,
        hitOrMiss: String,
        params: Map<String, Any>
    ) {
        // Spaces become underscores in the event name, so the name "Home page" is logged as
        // "Cache_Home_page".
        val eventName = "Cache_${name.replace(" ", "_")}"
        val bundle = bundleOf("HitMiss" to hitOrMiss)
        // The caller's params are added after "HitMiss", in the same bundle.
        bundle.putAll(params)

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    override fun clearData() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
        // Collection is turned off before the reset, so nothing new is gathered until `init` runs
        // again.
        firebaseAnalytics.resetAnalyticsData()
    }

    private fun Boolean.toBooleanString() =
        if (this) {
            "True"
        } else {
            "False"
        }
}
