// Stand-in for Google Mobile Ads v20+ (play-services-ads-api is not served by any registry): no ad is ever served; each load reports "no fill" to the listener.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdLoaded() {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
}

/** Tells the listener, on the main thread as the SDK does, that no ad was found. */
internal fun AdListener.postNoFill() {
    Handler(Looper.getMainLooper()).post { onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")) }
}

open class AdRequest {
    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

class LoadAdError(val code: Int, val message: String)

class AdSize(val width: Int, val height: Int) {
    companion object {
        val FLUID = AdSize(-3, -4)
        val SEARCH = AdSize(-3, 0)
    }
}

object MobileAds {
    /** There are no mediation adapters to start, so initialization completes at once. */
    fun initialize(context: Context, listener: OnInitializationCompleteListener) =
        listener.onInitializationComplete(InitializationStatus())
}

open class BaseAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var adSize: AdSize? = null

    protected fun load() {
        adListener?.postNoFill()
    }

    fun destroy() {
        adListener = null
    }
}

class AdLoader private constructor(private val adListener: AdListener?) {
    fun loadAds(adRequest: AdRequest, maxNumberOfAds: Int) {
        adListener?.postNoFill()
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this
        fun forCustomFormatAd(
            customFormatId: String,
            loadedListener: NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
            clickListener: NativeCustomFormatAd.OnCustomClickListener?,
        ) = this
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(adListener)
    }
}
