// Stand-in for the AppNexus/Xandr Mobile SDK (not served by any registry): keywords are kept, and every ad request reports UNABLE_TO_FILL to its listener.
package com.appnexus.opensdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

enum class ResultCode { UNABLE_TO_FILL }

enum class ANClickThroughAction { OPEN_DEVICE_BROWSER }

class ANAdResponseInfo

class AdSize(val width: Int, val height: Int)

interface AdListener {
    fun onAdLoaded(adView: AdView)
    fun onAdLoaded(adResponse: NativeAdResponse)
    fun onAdRequestFailed(adView: AdView, resultCode: ResultCode)
    fun onAdExpanded(adView: AdView)
    fun onAdCollapsed(adView: AdView)
    fun onAdClicked(adView: AdView)
    fun onAdClicked(adView: AdView, clickUrl: String)
}

private fun onMainThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

abstract class AdView(context: Context) : FrameLayout(context) {
    private var adListener: AdListener? = null
    private val customKeywords = ArrayList<Pair<String?, String?>>()

    fun setAdListener(listener: AdListener?) {
        adListener = listener
    }

    fun addCustomKeywords(key: String?, value: String?) {
        customKeywords.add(key to value)
    }

    fun clearCustomKeywords() = customKeywords.clear()

    fun setPlacementID(placementId: String?) {}
    fun setInventoryCodeAndMemberID(memberId: Int, inventoryCode: String?) {}
    fun setOpensNativeBrowser(opensNativeBrowser: Boolean) {}
    fun setShouldServePSAs(shouldServePSAs: Boolean) {}

    fun loadAd(): Boolean {
        adListener?.let { listener -> onMainThread { listener.onAdRequestFailed(this, ResultCode.UNABLE_TO_FILL) } }
        return true
    }

    fun loadAdOffscreen() = loadAd()

    fun activityOnDestroy() {
        adListener = null
    }
}

open class BannerAdView(context: Context) : AdView(context) {
    enum class AdAlignment { CENTER }

    /**
     * Ignored in this stub, so each loadAd gives one failure, unlike the SDK, which reloads the
     * banner at this interval.
     */
    fun setAutoRefreshInterval(interval: Int) {}
    fun setAdAlignment(alignment: AdAlignment) {}
    fun setResizeAdToFitContainer(resize: Boolean) {}
    fun setShouldReloadOnResume(reload: Boolean) {}
    fun setAdSize(width: Int, height: Int) {}
    fun setAdSizes(adSizes: List<AdSize>) {}
}

interface NativeAdResponse {
    fun getNativeElements(): Map<String, Any?>
    fun getNetworkIdentifier(): Any?
}

interface NativeAdEventListener

interface NativeAdRequestListener {
    fun onAdLoaded(response: NativeAdResponse)
    fun onAdFailed(errorcode: ResultCode, adResponseInfo: ANAdResponseInfo)
}

class NativeAdRequest(context: Context, inventoryCode: String?, memberId: Int) {
    private var listener: NativeAdRequestListener? = null
    private val customKeywords = ArrayList<Pair<String?, String?>>()

    fun setListener(listener: NativeAdRequestListener?) {
        this.listener = listener
    }

    fun setClickThroughAction(action: ANClickThroughAction) {}
    fun setRendererId(rendererId: Int) {}

    fun addCustomKeywords(key: String?, value: String?) {
        customKeywords.add(key to value)
    }

    fun loadAd(): Boolean {
        listener?.let { l -> onMainThread { l.onAdFailed(ResultCode.UNABLE_TO_FILL, ANAdResponseInfo()) } }
        return true
    }
}

object NativeAdSDK {
    @JvmStatic
    fun registerTracking(response: NativeAdResponse, view: View, listener: NativeAdEventListener?) {}

    @JvmStatic
    fun unRegisterTracking(view: View) {}
}
