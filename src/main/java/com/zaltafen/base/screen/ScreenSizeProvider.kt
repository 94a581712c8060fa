/*
 * Reads the display's current width in pixels from the Context on every access.
 */
package com.zaltafen.base.screen

import android.content.Context

class ScreenSizeProvider(private val context: Context) {

    val value: Int
        get() = context.resources.displayMetrics.widthPixels
}
