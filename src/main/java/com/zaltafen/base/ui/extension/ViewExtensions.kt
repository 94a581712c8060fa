/*
 * Extension shortcuts for View and TextView that wrap click listeners, compat elevation and text
 * appearance, visibility changes and a left compound drawable.
 */
package com.zaltafen.base.ui.extension

import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

fun View.onClick(onClick: (View) -> Unit) = setOnClickListener { onClick(it) }

fun View.setElevationCompat(value: Float) {
    ViewCompat.setElevation(this, value)
}

fun TextView.textAppearanceCompat(@StyleRes textAppearanceRes: Int) {
    TextViewCompat.setTextAppearance(this, textAppearanceRes)
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Alpha is reset too, fully opaque by default, which undoes any earlier fade.
 */
fun View.show(alphaValue: Float = 1f) {
    visibility = View.VISIBLE
    alpha = alphaValue
}

/**
 * Replaces all four compound drawables, so the others are cleared; a null drawable lookup leaves
 * the view untouched.
 */
fun TextView.setLeftDrawable(@DrawableRes drawableRes: Int) {
    ContextCompat.getDrawable(context, drawableRes)?.let { drawable ->
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
