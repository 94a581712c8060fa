package com.zaltafen.base.ui.extension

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
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Uses the system display density, not the context's, and truncates, e.g. 3 with density 2.625
 * gives 7.
 */
val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Resolve [id], and returns optional Drawable with it's color (paranoid approach) */
fun Context.getTintedDrawable(@DrawableRes id: Int, @AttrRes colorAttr: Int): Drawable? {
    // The non-null assertion is a no-op on the Int result; a missing attribute already throws
    // inside getColorAttribute.
    return getColorIntTintedDrawable(id, getColorAttribute(colorAttr)!!)
}

/** Resolve [id], and returns optional Drawable with it's color */
@Suppress("unused")
fun Context.getColorTintedDrawable(@DrawableRes id: Int, @ColorRes colorRes: Int): Drawable? {
    return getColorIntTintedDrawable(id, ContextCompat.getColor(this, colorRes))
}

/** Resolve [id], and returns optional Drawable with it's color */
fun Context.getColorIntTintedDrawable(@DrawableRes id: Int, @ColorInt colorInt: Int): Drawable? {
    // Returns null when the resource cannot be resolved, so callers must handle a missing
    // drawable.
    return AppCompatResources.getDrawable(this, id)?.run {
        // Wrapping allows tinting on all API levels; the tint applies to the wrapped instance
        // returned.
        DrawableCompat.wrap(this).mutate()?.apply {
            DrawableCompat.setTint(this, colorInt)
        }
    }
}

/** Announces an array of accessibility string descriptions with delay [Text] */
fun Context.announceDelayedAccessibilityEvent(@StringRes vararg stringRes: Int) {
    // Resolves every string resource first, then delegates, so an empty vararg announces an event
    // with no text.
    announceDelayedTextAccessibilityEvent(*stringRes.map { this.getString(it) }.toTypedArray())
}

/** Announces an array of accessibility string descriptions with delay [String] */
fun Context.announceDelayedTextAccessibilityEvent(vararg strings: String) {
    // The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
    // that has one.
    val handler = Handler()
    // The 500 ms delay lets screen changes settle so the announcement is not cut off by other
    // events.
    handler.postDelayed({
        announceTextAccessibilityEvent(*strings)
    }, 500)
}

/** Announces an array of accessibility string descriptions [String] */
fun Context.announceTextAccessibilityEvent(vararg strings: String) {
    val manager: AccessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Nothing is sent while accessibility is off.
    if (!manager.isEnabled) return
    val event = AccessibilityEvent.obtain()
    event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
    event.packageName = applicationContext.packageName
    // Each string is added as a separate text entry of the same announcement.
    strings.forEach { event.text.add(it) }
    manager.sendAccessibilityEvent(event)
}

/** The getter name some callers use for [dp]. */
@JvmName("dpOf")
fun Int.getDp(): Int = dp
