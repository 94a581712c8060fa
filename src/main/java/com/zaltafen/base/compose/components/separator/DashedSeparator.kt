/*
 * Draws a horizontal dashed line across the full width of the canvas at its top edge. The draw
 * lambda is remembered on all styling inputs, so it is rebuilt only when one of them changes.
 */
package com.zaltafen.base.compose.components.separator

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.extensions.dashedPathEffect

/**
 * strokeWidth is a raw pixel Float, while dash and gap lengths are Dp.
 */
@Composable
fun DashedSeparator(
    color: Color,
    dashLength: Dp = 3.dp,
    gapLength: Dp = 6.dp,
    strokeWidth: Float = 4f,
    strokeCap: StrokeCap = StrokeCap.Round,
    modifier: Modifier = Modifier,
) {
    Canvas(modifier,
        onDraw = remember(color, dashLength, gapLength, strokeWidth, strokeCap) {
            {
                // At y = 0 the stroke is centred on the top edge, so half its width (2px by
                // default) lies above the canvas.
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = strokeWidth,
                    cap = strokeCap,
                    pathEffect = dashedPathEffect(dashLength, gapLength)
                )
            }
        })
}
