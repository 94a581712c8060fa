package com.zaltafen.app.base.utils.animation

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * The standard Material motion curves as cubic Bezier interpolators.
 */
object CubicBezierInterpolator {
    @JvmField
    val STANDARD_CURVE_DECELERATED: Interpolator = PathInterpolatorCompat.create(0f, 0f, 0.2f, 1f)

    @JvmField
    val STANDARD_CURVE_ACCELERATED: Interpolator = PathInterpolatorCompat.create(0.4f, 0f, 1f, 1f)
}
