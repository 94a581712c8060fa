/*
 * Subclasses the Saitama client renderer registry, passing 1 to its constructor. It adds a
 * listing-named entry point over the inherited activate call, which AdvertisingProvider uses for
 * each custom renderer it receives.
 */
package com.zaltafen.advertising.saitama.nativead

import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaClientNativeRendererRegistry

class AdvertisingNativeRendererRegistry : SaitamaClientNativeRendererRegistry(1) {
    fun activateListingCustomNativeRenderer(renderer: NativeAdRenderer.Custom) {
        activate(renderer)
    }

    companion object
}
