/*
 * Set the host activity's status bar colour from a fragment, and do nothing when there is no host;
 * the default variant reads the colour from the theme and turns on light status bar appearance.
 */
package com.zaltafen.base.ui.extension

import android.annotation.SuppressLint
import android.util.TypedValue
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import timber.log.Timber

/**
 * Does nothing once the fragment is detached or not added, because requireActivity would throw with
 * no host.
 */
fun Fragment.updateStatusBar(color: Int) {
    if (isDetached || !isAdded) return

    requireActivity().window.statusBarColor = color
}

@SuppressLint("Recycle")
fun Fragment.defaultStatusBarColor() {
    if (isDetached || !isAdded) return

    val attributes = intArrayOf(android.R.attr.statusBarColor)

    val typedValue = TypedValue()
    // getColor falls back to 0 if the theme lacks the attribute.
    requireContext().obtainStyledAttributes(typedValue.data, attributes).also {
        updateStatusBar(it.getColor(0, 0))
        it.recycle()
    }

    // requireView throws before the view exists, but by then the colour has already been applied.
    try {
        WindowCompat.getInsetsController(requireActivity().window, requireView())
            .isAppearanceLightStatusBars = true
    } catch (e : Exception) {
        Timber.e(e, "No View found for fragment")
    }
}
