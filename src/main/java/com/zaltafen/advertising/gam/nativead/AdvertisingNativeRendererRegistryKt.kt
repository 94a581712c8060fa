/*
 * Downcasts a Saitama base registry to AdvertisingNativeRendererRegistry; it throws
 * ClassCastException when the receiver is any other subtype.
 */
@file:JvmName("AdvertisingNativeRendererRegistryKt")

package com.zaltafen.advertising.gam.nativead

import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaClientNativeRendererRegistry

fun SaitamaClientNativeRendererRegistry.toAdvertisingNativeRendererRegistry(): AdvertisingNativeRendererRegistry {
    return this as AdvertisingNativeRendererRegistry
}
