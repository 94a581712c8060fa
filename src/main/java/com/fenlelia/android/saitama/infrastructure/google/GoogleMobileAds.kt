/*
 * Starts the Google Mobile Ads SDK unless the environment is PLACEHOLDER, and reports how long the
 * SDK took to the advertising context. initialize hands internalInitialize to runAsync under the
 * class's simple name. It returns true once runAsync returns without throwing, and logs an error
 * and returns false if it throws.
 */
package com.fenlelia.android.saitama.infrastructure.google

import android.content.Context
import android.util.Log
import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.kt.runAsync
import com.google.android.gms.ads.MobileAds

class GoogleMobileAds(
    private val context: Context,
    private val environment: Environment,
    private val advertisingContext: AdvertisingContext
) {
    fun initialize(): Boolean {
        return runCatching {
            runAsync(GoogleMobileAds::class.java.simpleName) {
                internalInitialize()
            }.let {
                true
            }
        }.onFailure {
            Log.e("saitama", "Google MobileAds Error Initializing")
        }.getOrDefault(false)
    }

    private fun internalInitialize() {
        val isDisabled = environment == Environment.PLACEHOLDER
        if (isDisabled) {
            Log.d("saitama", "Initializing Google MobileAds Disabled via environment $environment")
            return
        }
        val started = System.currentTimeMillis()
        Log.d("saitama", "Initializing Google MobileAds")
        // The duration counts from just before MobileAds.initialize until its completion callback,
        // so googleMobileAdsLoaded is only called once the SDK reports it is ready.
        MobileAds.initialize(context) {
            Log.d("saitama", "Google MobileAds initialized")
            val duration = System.currentTimeMillis() - started
            advertisingContext.googleMobileAdsLoaded(duration)
        }
    }
}
