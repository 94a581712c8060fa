/*
 * Tints a rating bar's layered progress drawable, either with an explicit colour or with the
 * theme's rating colour attribute.
 */
package com.zaltafen.app.baselegacy.utils.extension

import android.graphics.drawable.LayerDrawable
import android.widget.RatingBar
import androidx.annotation.ColorInt
import com.zaltafen.app.R
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.extension.tint as tintDrawable

/**
 * Reads the colour from the theme through the rating bar's own context.
 */
fun RatingBar.tintWithThemeColor() = tint(getColorAttribute(context, R.attr.colorRating))

fun RatingBar.tint(@ColorInt color: Int) {

    val progressDrawable = progressDrawable as LayerDrawable

    val layers = listOf(
        progressDrawable.findDrawableByLayerId(android.R.id.background),
        progressDrawable.findDrawableByLayerId(android.R.id.secondaryProgress),
        progressDrawable.findDrawableByLayerId(android.R.id.progress)
    )

    // Layers not found in the drawable come back null and are skipped.
    layers.forEach { it?.tintDrawable(color) }

    setProgressDrawable(progressDrawable)
}
