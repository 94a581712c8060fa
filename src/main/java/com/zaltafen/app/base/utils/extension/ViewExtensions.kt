/*
 * Adds view helpers for clicks, visibility, elevation, text appearance and a left compound
 * drawable, plus blink, which fades a view out and back in with AlphaAnimation. blink returns the
 * view through apply, so calls can be chained.
 */
package com.zaltafen.app.base.utils.extension

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

fun View.onClick(onClick: (View) -> Unit) {
    setOnClickListener(onClick)
}

fun View.setElevationCompat(px: Float) {
    ViewCompat.setElevation(this, px)
}

fun TextView.textAppearanceCompat(@StyleRes textAppearance: Int) {
    TextViewCompat.setTextAppearance(this, textAppearance)
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * The default alpha of 1 makes an earlier faded view fully opaque again.
 */
fun View.show(alpha: Float = 1F) {
    visibility = View.VISIBLE
    setAlpha(alpha)
}

fun TextView.setLeftDrawable(@DrawableRes drawableRes: Int) {
    // A null drawable leaves the view as it is; otherwise the top, right and bottom drawables are
    // cleared.
    ContextCompat.getDrawable(context, drawableRes)?.let {
        setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
    }
}

fun View.blink(
    duration: Int = resources.getInteger(android.R.integer.config_shortAnimTime),
    offset: Int = 0,
    repeatCount: Int = Animation.INFINITE,
    interpolator: Interpolator = AccelerateDecelerateInterpolator()
) = apply {

    // Fade out
    val fadeOut: Animation = AlphaAnimation(1f, 0.0f)
    fadeOut.duration = duration.toLong()
    fadeOut.startOffset = offset.toLong()
    // With REVERSE, each repeat plays backwards. With repeatCount 1, alpha goes 1 to 0 and then
    // back to 1 before the animation ends. The default INFINITE never ends, so the fade-in below
    // never starts.
    fadeOut.repeatMode = Animation.REVERSE
    fadeOut.repeatCount = repeatCount
    // Once the animation ends, the view goes back to its own alpha instead of keeping the last
    // frame.
    fadeOut.fillBefore = true
    fadeOut.fillAfter = false
    fadeOut.interpolator = interpolator

    // Fade in
    fadeOut.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) = Unit
        // Once a finite fade-out ends, one more 0-to-1 fade plays after the same offset.
        override fun onAnimationEnd(finished: Animation?) {
            val fadeIn: Animation = AlphaAnimation(0.0f, 1.0f)
            fadeIn.duration = duration.toLong()
            fadeIn.startOffset = offset.toLong()
            fadeIn.repeatCount = 0
            fadeIn.interpolator = interpolator
            this@blink.startAnimation(fadeIn)
        }

        override fun onAnimationRepeat(animation: Animation?) = Unit
    })

    this.startAnimation(fadeOut)
}
