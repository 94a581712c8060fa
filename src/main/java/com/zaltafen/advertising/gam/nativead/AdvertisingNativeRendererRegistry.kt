/*
 * Renderer registry for this app, built on the Saitama client registry. It exposes one named
 * method that hands a custom listing renderer to the inherited activate.
 */
package com.zaltafen.advertising.gam.nativead

import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaClientNativeRendererRegistry

class AdvertisingNativeRendererRegistry : SaitamaClientNativeRendererRegistry(1) {
    fun activateListingCustomNativeRenderer(renderer: NativeAdRenderer.Custom) {
        activate(renderer)
    }

    companion object
}
