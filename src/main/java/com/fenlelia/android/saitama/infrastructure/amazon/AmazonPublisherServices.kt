/*
 * Sets up the Amazon ad SDK for one site when constructed. The constructor passes initialize to
 * runAsync. initialize looks up the site's instance id, logs it, and stops early in the
 * PLACEHOLDER environment. Otherwise it registers with AdRegistration and sets the ad network,
 * MRAID, geolocation, logging and test options.
 */
package com.fenlelia.android.saitama.infrastructure.amazon

import android.content.Context
import android.util.Log
import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.kt.runAsync
import com.fenlelia.android.saitama.domain.site.Site
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy

class AmazonPublisherServices(
        private val site: Site,
        private val activityContext: Context,
        private val environment: Environment
) {
    init {
        // Only exceptions thrown out of the runAsync call itself reach this warning log.
        runCatching {
            val tag = AmazonPublisherServices::class.java.simpleName
            runAsync(tag) { initialize() }
        }.onFailure {
            Log.w("Saitama", "Failed initializing Amazon Publisher Services", it)
        }
    }

    private fun initialize() {
        // Every Site value has an entry today; a site added to the enum without one is skipped
        // silently.
        val instanceId = INSTANCE_ID[site] ?: return

        if (environment == Environment.PLACEHOLDER) {
            Log.d("Saitama", "Initializing Amazon Publisher Services with instanceId: $instanceId Disabled via environment $environment")
            return
        } else {
            Log.d("Saitama", "Initializing Amazon Publisher Services with instanceId: $instanceId")
        }

        AdRegistration.getInstance(instanceId, activityContext)
        AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER))
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
        AdRegistration.useGeoLocation(true)
        AdRegistration.enableLogging(true)
        // Test mode is on only in DEVELOPMENT, while SDK logging above is enabled in every
        // environment that gets this far.
        AdRegistration.enableTesting(environment == Environment.DEVELOPMENT)
    }

    companion object {
        private val INSTANCE_ID = mapOf(
                Site.MOTOSNET to "YOUR_MOTOSNET_APS_APP_ID",
                Site.COCHESNET to "YOUR_COCHESNET_APS_APP_ID",
                Site.FOTOCASA to "YOUR_FOTOCASA_APS_APP_ID",
                Site.ZALTAFEN to "YOUR_ZALTAFEN_APS_APP_ID",
                Site.MILANUNCIOS to "YOUR_MILANUNCIOS_APS_APP_ID",
        )
    }
}
