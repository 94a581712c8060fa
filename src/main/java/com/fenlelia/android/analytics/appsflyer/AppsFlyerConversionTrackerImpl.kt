/*
 * Listens for AppsFlyer conversion data and turns a first-launch result into an "Install
 * Attributed" analytics event. invoke registers a listener on the AppsFlyer instance. Its success
 * callback checks is_first_launch and, when that is true, builds Segment Properties from the raw
 * attribution map and sends them through FenleliaAnalytics. The failure and app-open callbacks
 * only log.
 */
package com.fenlelia.android.analytics.appsflyer

import android.content.Context
import android.util.Log
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.track.TrackingEvent
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.segment.analytics.Properties

class AppsFlyerConversionTrackerImpl(private val applicationContext: Context) :
    AppsFlyerConversionTracker {

    override operator fun invoke(analytics: FenleliaAnalytics, appsFlyer: AppsFlyerLib) {
        appsFlyer.registerConversionListener(applicationContext, object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(attributionData: Map<String, Any>) {
                Log.d(TAG, "onConversionDataSuccess: $attributionData")

                if (isFirstLaunch(attributionData)) {
                    sendInstallAttributedEvent(analytics, attributionData)
                }
            }

            override fun onConversionDataFail(s: String) {
                Log.w(TAG, "onConversionDataFail: $s")
            }

            override fun onAppOpenAttribution(map: Map<String, String>) {
                Log.d(TAG, "onAppOpenAttribution: $map")
            }

            override fun onAttributionFailure(s: String) {
                Log.w(TAG, "onAttributionFailure: $s")
            }
        })
    }

    private fun isFirstLaunch(attributionData: Map<String, Any>): Boolean {
        // A missing is_first_launch key counts as false, so no event is sent.
        return (attributionData["is_first_launch"] ?: false) as Boolean
    }

    private fun sendInstallAttributedEvent(
        analytics: FenleliaAnalytics,
        attributionData: Map<String, Any>
    ) {
        // Missing attribution keys become empty strings in the nested campaign map.
        val source = attributionData["media_source"]?.toString().orEmpty()
        val name = attributionData["campaign"]?.toString().orEmpty()
        val adGroup = attributionData["adgroup"]?.toString().orEmpty()
        val campaignProperties = mapOf("source" to source, "name" to name, "ad_group" to adGroup)
        // Raw keys are kept except media_source and adgroup. Because putValue runs in order, the
        // appended campaign map replaces any raw campaign value. Example: media_source fb,
        // campaign spring, adgroup a1 and is_first_launch true give is_first_launch true, provider
        // AppsFlyer and campaign {source fb, name spring, ad_group a1}.
        val properties = attributionData
            .filterKeys { !listOf("media_source", "adgroup").contains(it) }
            .map { Pair(it.key, it.value) }
            .plus(
                listOf(
                    "provider" to "AppsFlyer",
                    "campaign" to campaignProperties
                )
            ).toProperties()

        analytics.trackEvent(
            TrackingEvent(eventName = "Install Attributed", eventProperties = properties)
        )
    }

    /**
     * Copies the pairs into a new Properties in list order, so a later pair overwrites an earlier
     * one with the same key.
     */
    private fun List<Pair<String, Any?>>.toProperties() = Properties().apply {
        this@toProperties.forEach { pair -> putValue(pair.first, pair.second) }
    }

    private companion object {
        const val TAG = "AppsFlyerConversionTracker"
    }
}
