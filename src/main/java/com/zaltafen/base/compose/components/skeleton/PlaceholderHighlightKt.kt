@file:JvmName("PlaceholderHighlightKt")

package com.zaltafen.base.compose.components.skeleton

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Provides a shimmer effect for [Placeholder].
 *
 * @param highlightColor The base color for the highlight effect.
 * @param animationSpec The infinite repeatable animation spec for the highlight.
 * @param progressForMaxAlpha The progress value of the animation where the alpha will be at its maximum.
 */
public fun PlaceholderHighlight.Companion.shimmer(
    highlightColor: Color,
    animationSpec: InfiniteRepeatableSpec<Float>,
    progressForMaxAlpha: Float
): PlaceholderHighlight = Shimmer(highlightColor, animationSpec, progressForMaxAlpha)

/**
 * Provides a shimmer effect for [Placeholder].
 *
 * @param animationSpec The infinite repeatable animation spec for the highlight.
 * @param progressForMaxAlpha The progress value of the animation where the alpha will be at its maximum.
 */
@Composable
public fun PlaceholderHighlight.Companion.shimmer(
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.shimmerAnimationSpec,
    progressForMaxAlpha: Float = 0.6f
): PlaceholderHighlight = shimmer(
    highlightColor = PlaceholderDefaults.shimmerHighlightColor(),
    animationSpec = animationSpec,
    progressForMaxAlpha = progressForMaxAlpha
)
