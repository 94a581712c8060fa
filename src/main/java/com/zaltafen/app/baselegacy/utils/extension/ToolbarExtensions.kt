package com.zaltafen.app.baselegacy.utils.extension

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.iterator
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.extension.tint as tintDrawable

fun Toolbar.tintBackArrow(@ColorInt tintColor: Int) {
    // mutate() keeps the tint from spreading to other users of the same icon drawable.
    navigationIcon?.mutate()?.let { DrawableCompat.setTint(it, tintColor) }
}

fun Toolbar.applyInsets(contentRoot: View) {

    // Applies the top system window inset as the toolbar's top margin.

    ViewCompat.setOnApplyWindowInsetsListener(contentRoot) { _, windowInsets ->
        layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = windowInsets.systemWindowInsetTop
        }
        // The insets are returned unconsumed so that other views still receive them.
        windowInsets
    }
}

fun Toolbar.tintIcons(@AttrRes colorAttr: Int) {
    val tintColor = getColorAttribute(context, colorAttr)

    tintBackArrow(tintColor)
    // Menu items without an icon are skipped.
    for (item in menu) item.icon?.tintDrawable(tintColor)
    overflowIcon?.tintDrawable(tintColor)
}

/**
 * Inflates the menu and sends the taps on its items to onItemClick, which tells whether the tap
 * was handled.
 */
fun Toolbar.inflateMenu(@MenuRes menuId: Int, onItemClick: (MenuItem) -> Boolean) {
    inflateMenu(menuId)
    setOnMenuItemClickListener { onItemClick(it) }
}

/**
 * Tints the icon of one menu item with a colour of the theme; an item that is absent is skipped.
 */
fun Toolbar.tintIcon(@IdRes itemId: Int, @AttrRes colorAttr: Int) {
    menu.findItem(itemId)?.icon?.tintDrawable(getColorAttribute(context, colorAttr))
}
