/*
 * Sets the window status bar color from an activity or a fragment. It can also restore the theme's
 * statusBarColor and switch the status bar to dark icons.
 */
package com.zaltafen.base.ui.extension

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import timber.log.Timber

fun AppCompatActivity.updateStatusBar(@ColorInt color: Int) {
    window.statusBarColor = color
}

fun Fragment.updateStatusBar(@ColorInt color: Int) {
    // requireActivity throws if the fragment is not attached to an activity.
    requireActivity().window.statusBarColor = color
}

@SuppressLint("Recycle")
fun AppCompatActivity.defaultStatusBarColor() {

    // Reading native theme value
    val androidThemeResId = TypedValue().data
    val values = obtainStyledAttributes(androidThemeResId, intArrayOf(android.R.attr.statusBarColor))
    // Without a statusBarColor in the theme, the bar becomes Color.TRANSPARENT.
    updateStatusBar(values.getColor(0, Color.TRANSPARENT))
    values.recycle()

    // Failures here are only logged, and the color set above stays applied.
    try {
        // Setting light statusBar Icons
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // True requests dark icons, meant for a light status bar.
            isAppearanceLightStatusBars = true
        }
    } catch (e: Exception) {
        Timber.e(e, "No View found for AppCompatActivity.window")
    }
}
