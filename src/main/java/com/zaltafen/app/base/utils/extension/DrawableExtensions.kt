/*
 * Tints a drawable with SRC_IN, mutating it first so other drawables sharing its state are not
 * recolored.
 */
package com.zaltafen.app.base.utils.extension

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

fun Drawable.tint(color: Int): Drawable {
    return mutate().apply {
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
