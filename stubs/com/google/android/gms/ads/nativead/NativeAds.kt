// Stand-in for Google Mobile Ads v20+ native ads (not served by any registry): no native ad is ever loaded, so only the types exist.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.FrameLayout

abstract class NativeAd {
    abstract fun destroy()

    abstract class Image {
        abstract val drawable: Drawable?
        abstract val uri: Uri?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

interface NativeCustomFormatAd {
    val displayOpenMeasurement: DisplayOpenMeasurement
    fun getImage(assetName: String): NativeAd.Image?
    fun getText(assetName: String): CharSequence?
    fun performClick(assetName: String)
    fun recordImpression()
    fun destroy()

    interface DisplayOpenMeasurement {
        fun setView(view: View): Boolean
        fun start(): Boolean
    }

    fun interface OnCustomFormatAdLoadedListener {
        fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd)
    }

    fun interface OnCustomClickListener {
        fun onCustomClick(ad: NativeCustomFormatAd, assetName: String)
    }
}

class NativeAdOptions private constructor(val adChoicesPlacement: Int) {
    class Builder {
        private var adChoicesPlacement = ADCHOICES_TOP_RIGHT
        fun setAdChoicesPlacement(placement: Int) = apply { adChoicesPlacement = placement }
        fun build() = NativeAdOptions(adChoicesPlacement)
    }

    companion object {
        const val ADCHOICES_TOP_RIGHT = 1
    }
}

class NativeAdView(context: Context) : FrameLayout(context) {
    private var nativeAd: NativeAd? = null

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
    }

    fun destroy() {
        nativeAd = null
    }
}
