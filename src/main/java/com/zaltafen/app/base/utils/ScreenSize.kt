/*
 * Maps the provider's screen size to one of four width tags.
 */
package com.zaltafen.app.base.utils

import com.zaltafen.app.base.ScreenSizeProvider

/**
 * Returns the width tag matching the screen size
 */
class ScreenSize(private val screenSizeProvider: ScreenSizeProvider) {

    fun getValue(): String {
        val screenSize = screenSizeProvider.value
        return when {
            0 <= screenSize && 540 >= screenSize -> "540"
            541 <= screenSize && 720 >= screenSize -> "720"
            // Sizes over 1080, and negative sizes, both give "1440", and 600, for example, gives
            // "720".
            721 <= screenSize && 1080 >= screenSize -> "1080"
            else -> "1440"
        }
    }
}
