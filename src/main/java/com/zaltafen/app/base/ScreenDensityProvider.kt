/*
 * Reads the screen density in dpi from the context's resources on every access of value instead of
 * caching it.
 */
package com.zaltafen.app.base

import android.content.Context

class ScreenDensityProvider(private val context: Context) {

    val value: Int
        get() = context.resources.displayMetrics.densityDpi

}
