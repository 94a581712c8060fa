/*
 * Sets the hosting activity's status bar color, or resets it to the themed statusBarColor
 * attribute, with transparent as the fallback.
 */
package com.zaltafen.app.base.utils.extension

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

/**
 * Changes the status bar color.
 */
fun Fragment.updateStatusBar(@ColorInt color: Int) {
    // requireActivity throws if the fragment is not attached, so call this only while it is
    // attached.
    requireActivity().window.statusBarColor = color
}

/**
 * Restores to the app's current theme.
 */
@SuppressLint("Recycle")
fun Fragment.defaultStatusBarColor() {
    val styledAttributes = requireContext().obtainStyledAttributes(TypedValue().data, intArrayOf(android.R.attr.statusBarColor))
    updateStatusBar(styledAttributes.getColor(0, Color.TRANSPARENT))
    styledAttributes.recycle()
}
