/*
 * Resolves drawable resource IDs to Drawable objects through the held Context, delegating to
 * ContextCompat and passing its nullable result straight through.
 */
package com.zaltafen.base.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class DrawableProvider(
    private val context: Context
) {
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)
}
