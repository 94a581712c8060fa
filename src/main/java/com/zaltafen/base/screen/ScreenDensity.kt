/*
 * Maps device dpi from ScreenDensityProvider to a density bucket name; e.g. 420 dpi falls in 321
 * until 481 and gives "xxhdpi", while 240 or less gives "hdpi".
 */
package com.zaltafen.base.screen

open class ScreenDensity(private val screenDensityProvider: ScreenDensityProvider) {

    open fun getValue() = when (screenDensityProvider.value) {
        in 241 until 321 -> "xhdpi"
        in 321 until 481 -> "xxhdpi"
        in 481..Int.MAX_VALUE -> "xxxhdpi"
        else -> "hdpi"
    }
}
