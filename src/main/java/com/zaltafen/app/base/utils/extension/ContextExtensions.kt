/*
 * Extension helpers on Int and Context that convert dp to pixels, tint drawables, resolve and
 * blend theme colors, and send spoken accessibility announcements. All three tinting functions end
 * in getColorIntTintedDrawable. Announcements pass from string resources to text, then through a
 * delayed post, and finally to announceTextAccessibilityEvent, which builds and sends the event.
 */
package com.zaltafen.app.base.utils.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.color.MaterialColors

import net.zaltafen.mobile.android.R

import kotlin.math.roundToInt

/**
 * Scales by the system display density and truncates, so 3 at density 2.75 gives 8.25, which
 * becomes 8.
 */
fun Int.getDp(): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).toInt()
}

fun Context.getTintedDrawable(@DrawableRes drawableRes: Int, @AttrRes colorAttr: Int): Drawable? {
    return this.getColorIntTintedDrawable(drawableRes, getColorAttribute(colorAttr))
}

fun Context.getColorTintedDrawable(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable? {
    return this.getColorIntTintedDrawable(drawableRes, ContextCompat.getColor(this, colorRes))
}

fun Context.getColorIntTintedDrawable(@DrawableRes drawableRes: Int, @ColorInt colorInt: Int): Drawable? {
    // Mutating the wrapped copy keeps the tint from reaching other drawables loaded from the same
    // resource. A missing resource yields null, which is returned as is.
    val wrappedDrawable = (AppCompatResources.getDrawable(this, drawableRes))?.let {
        DrawableCompat.wrap(it).mutate()
    }
    wrappedDrawable?.let {
        DrawableCompat.setTint(wrappedDrawable, colorInt)
        return wrappedDrawable
    }
    return null
}

fun Context.announceDelayedAccessibilityEvent(vararg stringRes: Int) {
    val strings = stringRes.map { getString(it) }.toTypedArray()

    announceDelayedTextAccessibilityEvent(*strings)
}

fun Context.announceDelayedTextAccessibilityEvent(vararg strings: String) {
    // The no-argument Handler posts to the calling thread's Looper, so the caller's thread must
    // have one. The announcement fires 500 ms later.
    Handler().postDelayed({ announceTextAccessibilityEvent(*strings) }, 500)
}

fun Context.getColorAttribute(@AttrRes attribute: Int): Int {
    // MaterialColors.getColor throws when the theme cannot resolve the attribute, and puts the
    // class simple name in the message.
    return MaterialColors.getColor(this, attribute, this::class.java.simpleName)
}

fun Context.getMergedColor(@AttrRes toMerge: Int = R.attr.colorSurface, @AttrRes color: Int, alpha: Float): Int {
    val backgroundColor = MaterialColors.getColor(this, toMerge, "")
    val primaryColor = MaterialColors.getColor(this, color, "")
    // An alpha of 0.5 gives 127.5, which rounds to 128. The translucent color is then layered over
    // the background color.
    val merged = MaterialColors.compositeARGBWithAlpha(primaryColor, (255 * alpha).roundToInt())
    return MaterialColors.layer(backgroundColor, merged)
}

fun Context.announceTextAccessibilityEvent(vararg strings: String) {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // Return to avoid creating an event unnecessarily
    if (!accessibilityManager.isEnabled) {
        return
    }

    @Suppress("DEPRECATION")
    val accessibilityEvent = AccessibilityEvent.obtain()
    @Suppress("DEPRECATION")
    accessibilityEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
    accessibilityEvent.packageName = applicationContext.packageName
    // Each string becomes a separate text entry in the one announcement event.
    for (text in strings) {
        accessibilityEvent.text.add(text)
    }

    accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
}

fun Context.getVersionCode(): Int = packageManager.getPackageInfo(packageName, 0).versionCode
