package com.zaltafen.base.ui.extension

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import com.google.android.material.color.MaterialColors
import com.zaltafen.base.ui.R
import kotlin.math.roundToInt

/** Returns color for [colorAttr] */
@ColorInt
fun Context.getColorAttribute(@AttrRes colorAttr: Int): Int {
    // MaterialColors.getColor throws when the attribute is not set in the theme; the class name is
    // only used in that error message.
    return MaterialColors.getColor(this, colorAttr, this::class.java.simpleName)
}

/**
 * Returns a color, result of the composition of two layers: a background color and an overlay
 * color with an specific alpha, this could be useful for any background that changes depending
 * of its elevation, ex: AppBarLayout that uses colorSurface as overlay should get the wanted
 * background by an solid color.
 *
 * @return the merged color composed by the background color with the overlay color for a
 *      given alpha
 *
 * @param backgroundColorAttributeResId Color attribute to resolve as the layer 1
 * @param overlayColorAttributeResId Color attribute to resolve as an overlay in the layer 2
 * @param overlayAlpha Alpha of the overlay, from 0 to 1
 */
@ColorInt
fun Context.getMergedColor(
    @AttrRes backgroundColorAttributeResId: Int = R.attr.colorSurface,
    @AttrRes overlayColorAttributeResId: Int,
    @FloatRange(from = 0.0, to = 1.0) overlayAlpha: Float
): Int {
    val background = MaterialColors.getColor(this, backgroundColorAttributeResId, "")
    // The alpha is scaled to 0..255 and rounded, e.g. 0.5f gives 128, then replaces the overlay
    // color's own alpha.
    val overlay = MaterialColors.compositeARGBWithAlpha(
        MaterialColors.getColor(this, overlayColorAttributeResId, ""),
        (overlayAlpha * 255).roundToInt()
    )
    // The overlay is composited over the background, so the result is one solid color rather than
    // a translucent one.
    return MaterialColors.layer(background, overlay)
}

/** This color with its alpha scaled by [alpha], e.g. 0.5f halves its opacity. */
@ColorInt
fun Int.withAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int =
    MaterialColors.compositeARGBWithAlpha(this, (alpha * 255).roundToInt())

/** The solid color of [overlayColor] drawn over [backgroundColor]. */
@ColorInt
fun mergeColor(@ColorInt backgroundColor: Int, @ColorInt overlayColor: Int): Int =
    MaterialColors.layer(backgroundColor, overlayColor)

/** The call forms with the context as first argument that some callers use. */
@ColorInt
@JvmName("colorAttributeOf")
fun getColorAttribute(context: Context, @AttrRes colorAttr: Int): Int = context.getColorAttribute(colorAttr)

@ColorInt
@JvmName("mergedColorOf")
fun getMergedColor(
    context: Context,
    @AttrRes backgroundColorAttributeResId: Int,
    @AttrRes overlayColorAttributeResId: Int,
    @FloatRange(from = 0.0, to = 1.0) overlayAlpha: Float
): Int = context.getMergedColor(backgroundColorAttributeResId, overlayColorAttributeResId, overlayAlpha)
