/*
 * Sends the first successful AppsFlyer install conversion to Segment as an "Install Attributed"
 * event. trackInstallAttribution registers a listener through the AppsFlyer wrapper, and the
 * listener reacts to conversion success by checking a flag kept in SharedPreferences. It sends the
 * event, then sets the flag, so later successes on this device are ignored. Conversion failures
 * and app-open attribution callbacks are only logged.
 */
package com.zaltafen.app.tagging.segment

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.appsflyer.AppsFlyerConversionListener
import com.zaltafen.app.base.utils.AppsFlyerWrapper
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.ValueMap
import timber.log.Timber

class AppsFlyerConversionTracker(
    private val context: Context,
    private val appsFlyer: AppsFlyerWrapper,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Kept in SharedPreferences so the flag survives restarts; it reads false until first set, and
     * the core-ktx edit block applies the write asynchronously.
     */
    private var isAlreadyTracked: Boolean
        get() = sharedPreferences.getBoolean(APPS_FLYER_INSTALL_ATTRIBUTION_TRACKED, false)
        set(value) = sharedPreferences.edit { putBoolean(APPS_FLYER_INSTALL_ATTRIBUTION_TRACKED, value) }

    fun trackInstallAttribution(segmentTracker: Analytics) {
        appsFlyer.registerConversionListener(context, object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(attributionData: Map<String, Any>) {
                Timber.d("onConversionDataSuccess: %s", attributionData.toString())
                if (!isAlreadyTracked) {
                    sendInstallAttributedEvent(segmentTracker, attributionData)
                    // The flag is set only after sending, so if sending throws it stays false and
                    // a later success can try again.
                    isAlreadyTracked = true
                }
            }

            override fun onConversionDataFail(errorMessage: String) {
                Timber.w("onConversionDataFail: %s", errorMessage)
            }

            override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                Timber.d("onAppOpenAttribution: %s", attributionData.toString())
            }

            override fun onAttributionFailure(errorMessage: String) {
                Timber.w("onAttributionFailure: %s", errorMessage)
            }
        })
    }

    private fun sendInstallAttributedEvent(
        analytics: Analytics,
        attributionData: Map<String, Any>
    ) {
        // Missing AppsFlyer keys become empty strings, e.g. {media_source=x, campaign=c} gives
        // campaign {source=x, name=c, ad_group=""}.
        val campaign = ValueMap()
            .putValue("source", attributionData["media_source"] ?: "")
            .putValue("name", attributionData["campaign"] ?: "")
            .putValue("ad_group", attributionData["adgroup"] ?: "")
        val properties = Properties()
        properties.putValue("provider", "AppsFlyer")
        // Copies every raw key after "provider", so an attribution key named "provider" would
        // replace "AppsFlyer".
        properties.putAll(attributionData)
        // These raw keys are removed because the nested campaign map already holds them.
        properties.remove("media_source")
        properties.remove("adgroup")
        // Replaces the raw "campaign" string copied above with the nested map.
        properties.putValue("campaign", campaign)
        analytics.track("Install Attributed", properties)
    }

    companion object {
        private const val APPS_FLYER_INSTALL_ATTRIBUTION_TRACKED = "appsflyer_install_attribution_tracked"
    }
}
