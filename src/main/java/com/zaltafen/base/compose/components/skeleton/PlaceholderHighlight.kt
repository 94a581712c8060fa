package com.zaltafen.base.compose.components.skeleton

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

/**
 * Contract for describing an animated highlight for [Placeholder].
 *
 * @see [PlaceholderHighlight.shimmer]
 */
public interface PlaceholderHighlight {

    /**
     * Specifies how the animation of the highlight will be done. The animation must repeat infinitely.
     */
    public val animationSpec: InfiniteRepeatableSpec<Float>

    /**
     * Specifies how the alpha should change based on the [progress].
     */
    public fun alpha(progress: Float): Float

    /**
     * Provides a brush that makes a highlight effect for a single pass over the content it will be applied to.
     *
     * For example, it can return a LinearGradient starting at
     * [Offset.Zero] and continuing until [size] horizontally or vertically. Note that [progress] goes from 0 to 1.
     */
    public fun brush(progress: Float, size: Size): Brush

    /**
     * An empty companion exists so factories such as shimmer can be added as extension functions
     * and called as PlaceholderHighlight.shimmer().
     */
    public companion object
}
