/*
 * Recolors a drawable through a mutated instance and a color filter.
 */
package com.zaltafen.base.ui.extension

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/** Set's the tint of the drawable */
fun Drawable.tint(@ColorInt color: Int): Drawable = mutate().apply {
    // SRC_IN keeps the drawable's shape and alpha, replacing only its colors.
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}
