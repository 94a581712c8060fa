/*
 * Draws shimmering placeholder shapes for loading states. Every variant forwards to Skeleton,
 * which applies the placeholder modifier with a shimmer highlight to a Box and composes any
 * optional content inside it. SkeletonParagraph stacks SkeletonField bars in a Column, one per
 * line.
 */
package com.zaltafen.base.compose.components.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Visible is fixed to true, so callers hide the shimmer by not composing a Skeleton at all.
 */
@Composable
fun Skeleton(
    modifier: Modifier = Modifier,
    shape: Shape,
    color: Color = SkeletonDefaults.color,
    content: (@Composable () -> Unit)? = null
) {
    Box(
        modifier = modifier.placeholder(
            visible = true,
            color = color,
            shape = shape,
            highlight = PlaceholderHighlight.shimmer()
        ),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false
    ) {
        // With null content the Box is empty, so its size comes only from the modifier the caller
        // passes.
        content?.invoke()
    }
}

/**
 * CircleShape is only a true circle when the modifier gives equal width and height; otherwise it
 * draws a pill.
 */
@Composable
fun SkeletonCircle(
    modifier: Modifier = Modifier,
    color: Color = SkeletonDefaults.color,
    content: (@Composable () -> Unit)? = null
) = Skeleton(
    modifier = modifier,
    shape = CircleShape,
    color = color,
    content = content
)

/**
 * Defaults to 4dp corners; SkeletonParagraph uses this default for each line.
 */
@Composable
fun SkeletonField(
    modifier: Modifier = Modifier,
    color: Color = SkeletonDefaults.color,
    shape: Shape = RoundedCornerShape(4.dp),
    content: (@Composable () -> Unit)? = null
) = Skeleton(
    modifier = modifier,
    shape = shape,
    color = color,
    content = content
)

/**
 * Defaults to 16dp corners, rounder than SkeletonField.
 */
@Composable
fun SkeletonCard(
    modifier: Modifier = Modifier,
    color: Color = SkeletonDefaults.color,
    shape: Shape = RoundedCornerShape(CornerSize(16.dp)),
    content: (@Composable () -> Unit)? = null
) = Skeleton(
    modifier = modifier,
    shape = shape,
    color = color,
    content = content
)

@Composable
fun SkeletonParagraph(
    modifier: Modifier = Modifier,
    color: Color = SkeletonDefaults.color,
    lines: Int = 1,
    lineHeight: Dp = 16.dp,
    spacing: Dp = 8.dp,
    firstLineWidth: Dp? = null,
    lastLineWidth: Dp? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // A lines value of zero or less makes repeat run no iterations and leaves the Column
        // empty.
        repeat(lines) { index ->
            val isFirst = index == 0
            val isLast = index == lines - 1

            // The first-line check runs before the last-line check. With lines = 1, index 0 is
            // both first and last, so firstLineWidth wins when set. With lines = 3 and
            // firstLineWidth = 120dp, the bars are 120dp, full width, and then lastLineWidth or
            // full width.
            val lineModifier = when {
                isFirst && firstLineWidth != null -> Modifier.width(firstLineWidth)
                isLast && lastLineWidth != null -> Modifier.width(lastLineWidth)
                else -> Modifier.fillMaxWidth()
            }

            SkeletonField(
                modifier = lineModifier.height(lineHeight),
                color = color
            )
        }
    }
}
