/*
 * Narrows a SaitamaClientNativeRendererRegistry to AdvertisingNativeRendererRegistry with a plain
 * as cast, which throws ClassCastException for any other registry type.
 */
@file:JvmName("AdvertisingNativeRendererRegistryKt")

package com.zaltafen.advertising.saitama.nativead

import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaClientNativeRendererRegistry

fun SaitamaClientNativeRendererRegistry.toAdvertisingNativeRendererRegistry() =
    this as AdvertisingNativeRendererRegistry
