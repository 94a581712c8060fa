package com.zaltafen.base.compose.components.skeleton

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.max

/**
 * A highlight that sweeps a light band across the placeholder, strongest at [progressForMaxAlpha]
 * of each sweep.
 */
internal class Shimmer(
    private val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>,
    private val progressForMaxAlpha: Float,
) : PlaceholderHighlight {

    /**
     * Ramps up to 1 at progressForMaxAlpha and back to 0 at the end. With 0.6: progress 0.3 gives
     * 0.5, 0.6 gives 1, 0.8 gives 0.5. Expects progressForMaxAlpha strictly between 0 and 1, as
     * each branch divides by it or by its complement.
     */
    override fun alpha(progress: Float): Float = when {
        progress <= progressForMaxAlpha -> progress / progressForMaxAlpha
        else -> (1f - progress) / (1f - progressForMaxAlpha)
    }.coerceIn(0f, 1f)

    override fun brush(progress: Float, size: Size): Brush {
        // The band moves left to right and shrinks. For 300 by 100 at progress 0.5 the centre is x
        // 150 and the radius 75; near progress 1 the radius would reach 0, so it is kept at least
        // 1.
        val radius = max(size.width, size.height) * (1f - progress) / 2f
        return Brush.radialGradient(
            colors = listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
            center = Offset(size.width * progress, size.height / 2f),
            radius = max(radius, 1f),
        )
    }
}

/**
 * Defaults for a shimmer highlight, to pass to Shimmer.
 */
object PlaceholderDefaults {
    /**
     * Each cycle holds progress at 0 for 200 ms, then sweeps to 1 over 1700 ms; Restart jumps back
     * to 0 instead of sweeping back.
     */
    val shimmerAnimationSpec: InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation = tween(durationMillis = 1700, delayMillis = 200, easing = LinearEasing), repeatMode = RepeatMode.Restart)

    @Composable
    fun shimmerHighlightColor(): Color = Color.White.copy(alpha = 0.6f)
}

/**
 * Draws a [shape] of [color] over the content while [visible], with the [highlight] animated on
 * top of it.
 */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color,
    shape: Shape,
    highlight: PlaceholderHighlight? = null,
): Modifier = if (!visible) this else composed {
    // The infinite transition only runs with a highlight; without one progress stays 0 and nothing
    // animates.
    val progress = if (highlight != null) {
        rememberInfiniteTransition(label = "placeholder").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = highlight.animationSpec,
            label = "placeholderHighlight",
        ).value
    } else 0f
    drawWithContent {
        // Content is drawn first so the placeholder paints over it and hides it.
        drawContent()
        drawPlaceholder(color, shape, highlight, progress)
    }
}

private fun DrawScope.drawPlaceholder(color: Color, shape: Shape, highlight: PlaceholderHighlight?, progress: Float) {
    // Built on every draw from the current size and layout direction, so resizing and RTL follow
    // the shape.
    val outline = shape.createOutline(size, layoutDirection, this)
    drawOutline(outline, color)
    if (highlight != null) {
        // The highlight goes over the plain colour, faded by the alpha of the same progress.
        drawOutline(outline, highlight.brush(progress, size), alpha = highlight.alpha(progress))
    }
}
