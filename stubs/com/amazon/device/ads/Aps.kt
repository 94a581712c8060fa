// Stand-in for the Amazon Publisher Services SDK (not served by any registry): registration settings are accepted, and every bid request reports "no ad" to its callback.
package com.amazon.device.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.admanager.AdManagerAdRequest

object AdRegistration {
    fun getInstance(appKey: String, context: Context) = this
    fun setAdNetworkInfo(adNetworkInfo: DTBAdNetworkInfo) {}
    fun setMRAIDSupportedVersions(versions: Array<String>) {}
    fun setMRAIDPolicy(policy: MRAIDPolicy) {}
    fun useGeoLocation(enabled: Boolean) {}
    fun enableLogging(enabled: Boolean) {}
    fun enableTesting(enabled: Boolean) {}
}

enum class DTBAdNetwork { GOOGLE_AD_MANAGER }

class DTBAdNetworkInfo(val adNetwork: DTBAdNetwork)

enum class MRAIDPolicy { CUSTOM }

class DTBAdSize(val width: Int, val height: Int, val slotUUID: String)

class AdError(val message: String)

class DTBAdResponse

interface DTBAdCallback {
    fun onFailure(adError: AdError)
    fun onSuccess(dtbAdResponse: DTBAdResponse)
}

class DTBAdRequest {
    private var sizes: List<DTBAdSize> = emptyList()

    fun setSizes(vararg sizes: DTBAdSize) {
        this.sizes = sizes.toList()
    }

    fun loadAd(callback: DTBAdCallback) {
        Handler(Looper.getMainLooper()).post { callback.onFailure(AdError("No ad")) }
    }
}

object DTBAdUtil {
    /** There is never a bid, so the builder carries no Amazon targeting. */
    fun createAdManagerAdRequestBuilder(response: DTBAdResponse) = AdManagerAdRequest.Builder()
}
