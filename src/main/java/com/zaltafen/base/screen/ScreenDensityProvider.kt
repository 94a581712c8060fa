/*
 * Reads the display's densityDpi from the Context on every access.
 */
package com.zaltafen.base.screen

import android.content.Context

class ScreenDensityProvider(private val context: Context) {

    val value: Int
        get() = context.resources.displayMetrics.densityDpi
}
