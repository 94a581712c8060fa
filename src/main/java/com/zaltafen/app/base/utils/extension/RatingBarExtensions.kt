/*
 * Tints the rating bar's background, secondary progress and progress star layers with a given
 * color or the themed rating color.
 */
package com.zaltafen.app.base.utils.extension

import android.graphics.drawable.LayerDrawable
import android.widget.RatingBar
import net.zaltafen.mobile.android.R

fun RatingBar.tintWithThemeColor() {
    tint(context.getColorAttribute(R.attr.colorRating))
}

fun RatingBar.tint(color: Int) {
    // Assumes the progress drawable is a LayerDrawable; otherwise this cast throws
    // ClassCastException.
    val stars = progressDrawable as LayerDrawable
    listOf(stars.findDrawableByLayerId(android.R.id.background),
        stars.findDrawableByLayerId(android.R.id.secondaryProgress),
        stars.findDrawableByLayerId(android.R.id.progress)
    ).forEach {
        it.tint(color)
    }
    progressDrawable = stars
}
