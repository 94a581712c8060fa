/*
 * Buckets screen width in pixels into a label; e.g. 1000 px gives "1080", anything over 1080 gives
 * "1440".
 */
package com.zaltafen.base.screen

open class ScreenSize(private val screenSizeProvider: ScreenSizeProvider) {

    open fun getValue() = when (screenSizeProvider.value) {
        in 0 until 541 -> "540"
        in 541 until 721 -> "720"
        in 721 until 1081 -> "1080"
        else -> "1440"
    }
}
