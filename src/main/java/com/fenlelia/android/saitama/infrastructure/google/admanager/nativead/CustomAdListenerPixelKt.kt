@file:JvmName("CustomAdListenerPixelKt")

package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

/**
 * Text fields of the custom native ad format that may hold a pixel.
 */
internal val PIXELS = listOf(
    "PIXEL1",
    "PIXEL2"
)
