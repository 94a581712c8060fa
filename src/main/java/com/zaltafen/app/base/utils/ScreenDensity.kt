/*
 * Maps the provider's density to a resource density tag by fixed ranges.
 */
package com.zaltafen.app.base.utils

import com.zaltafen.app.base.ScreenDensityProvider

/**
 * Returns the density tag matching the screen density
 */
class ScreenDensity(private val screenDensityProvider: ScreenDensityProvider) {

    fun getValue(): String {
        val screenDensity = screenDensityProvider.value
        return when {
            241 <= screenDensity && 320 >= screenDensity -> "xhdpi"
            321 <= screenDensity && 480 >= screenDensity -> "xxhdpi"
            // Values of 240 or less, including zero or negative ones, fall through to "hdpi", and
            // 400, for example, gives "xxhdpi".
            481 <= screenDensity && Int.MAX_VALUE >= screenDensity -> "xxxhdpi"
            else -> "hdpi"
        }
    }
}
