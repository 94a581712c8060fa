/*
 * Splits native ad renderers into two kinds by the ad they draw: Programmatic ones fill a
 * NativeAdView from a NativeAd, and Custom ones fill a FrameLayout from a NativeCustomFormatAd.
 * Each renderer carries the id that registries key on.
 */
package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer

import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Base class for the renderers of native ads, each one identified by its id.
 *
 */
abstract class NativeAdRenderer private constructor(val id: NativeAdRendererId) {

    abstract class Programmatic(id: NativeAdRendererId): NativeAdRenderer(id) {
        abstract fun show(nativeAdView: NativeAdView, nativeAd: NativeAd)
    }

    abstract class Custom(id: NativeAdRendererId): NativeAdRenderer(id) {
        abstract fun show(frameLayout: FrameLayout, nativeCustomFormatAd: NativeCustomFormatAd)
    }

}
