/*
 * Sets up toolbars: inflates a menu and routes item clicks to one callback, tints the back arrow,
 * menu icons and overflow icon with a color resolved from a theme attribute, and pushes the
 * toolbar below the status bar using window insets. tintIcons resolves the color once and applies
 * it to every icon that exists.
 */
package com.zaltafen.app.base.utils.extension

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.iterator

fun Toolbar.tintBackArrow(@ColorInt color: Int) {
    // mutate() keeps the tint from reaching other users of the same drawable.
    navigationIcon?.mutate()?.let {
        DrawableCompat.setTint(it, color)
    }
}

fun Toolbar.inflateMenu(menuRes: Int, block: (item: MenuItem) -> Boolean) {
    inflateMenu(menuRes)
    setOnMenuItemClickListener(block)
}

/**
 * This can be used after inflating the toolbar in case
 * [android:fitSystemWindow] was removed from the XML.
 */
fun Toolbar.applyInsets(contentRoot: View) {
    // The listener sits on contentRoot, so the toolbar's top margin is recomputed whenever that
    // view receives insets.
    ViewCompat.setOnApplyWindowInsetsListener(contentRoot) { v, insets ->
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = insets.systemWindowInsetTop
        }.also {
            layoutParams = it
        }
        insets
    }
}

fun Toolbar.tintIcons(attr: Int) {
    val color = context.getColorAttribute(attr)
    tintBackArrow(color)
    for (item in menu) {
        item.icon?.tint(color)
    }
    overflowIcon?.tint(color)
}

fun Toolbar.tintIcon(@IdRes itemId: Int, attr: Int) {
    menu.findItem(itemId)?.apply {
        val color = context.getColorAttribute(attr)
        icon?.tint(color)
    }
}
