/*
 * Draws a dashed border over a composable's content, for any Shape. The Color overload wraps the
 * color in a SolidColor and hands off to the Brush overload. That overload builds the stroke and
 * outline paths in the drawWithCache block and only reads them in onDrawWithContent. Rectangles
 * get a plain dashed stroke inset by half its width. Other shapes get a widened stroke drawn on a
 * shrunken outline and clipped to the original shape, so the dashes follow the curve and stay
 * inside it.
 */
package com.zaltafen.base.compose.modifier

import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import com.zaltafen.base.compose.extensions.dashedPathEffect

/**
 * Solid-color form of the modifier; all drawing is done by the Brush overload below.
 */
fun Modifier.dashedBorder(
    width: Dp,
    color: Color,
    shape: Shape,
    dashLength: Dp,
    gapLength: Dp,
) = dashedBorder(width, SolidColor(color), shape, dashLength, gapLength)

@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.dashedBorder(
    width: Dp,
    brush: Brush,
    shape: Shape,
    dashLength: Dp,
    gapLength: Dp,
) = composed(
    inspectorInfo = debugInspectorInfo {
        // The inspector sees width and shape, plus the color for solid brushes (also used as the
        // inspector value) or the brush otherwise. Dash and gap lengths are not reported.
        name = "border"
        properties["width"] = width
        if (brush is SolidColor) {
            properties["color"] = brush.value
            value = brush.value
        } else {
            properties["brush"] = brush
        }
        properties["shape"] = shape
    },
) {
    then(
        Modifier.drawWithCache {
            // Built from the current size, so it is rebuilt whenever the cache is invalidated by a
            // size change.
            val outlineShape = shape.createOutline(size, layoutDirection, this)

            val strokeWidthPx = when (width) {
                // Hairline maps to exactly one pixel, whatever the density.
                Dp.Hairline -> 1f
                else -> width.toPx()
            }

            var strokeStyle: Stroke? = null
            var outerOutlineShape: Outline? = null
            var innerOutlineShape: Path? = null
            var dashStrokeContent: Path? = null
            var inset = 0f

            // A zero or negative width, or an empty layout, leaves strokeStyle null, so only the
            // content is drawn.
            if (strokeWidthPx > 0 && size.minDimension > 0f) {
                if (outlineShape is Outline.Rectangle) {
                    strokeStyle = Stroke(
                        width = strokeWidthPx,
                        pathEffect = dashedPathEffect(onWeight = dashLength, offWeight = gapLength),
                    )
                } else {
                    // The stroke is widened and drawn on an inset outline, clipped to the original shape.
                    val strokeWidthModifier = 1.20f
                    strokeStyle = Stroke(
                        width = strokeWidthPx * strokeWidthModifier,
                        pathEffect = dashedPathEffect(onWeight = dashLength, offWeight = gapLength),
                    )
                    // Places the widened stroke so its inner edge lands at the requested width.
                    // For width 10px the stroke is 12px and inset is 10 - 6 = 4. The stroke then
                    // spans -2..10 from the edge, and the clip to the original shape trims the
                    // outer 2px.
                    inset = strokeWidthPx - ((strokeWidthPx * strokeWidthModifier) / 2f)

                    val outerInset = Size(
                        width = size.width - inset * 2f,
                        height = size.height - inset * 2f,
                    )

                    // The original outline as a path, used later only as the clip region. For any
                    // other outline kind it is null, which sends drawing to the plain rectangle
                    // branch.
                    dashStrokeContent = when (outlineShape) {
                        is Outline.Rounded -> Path().apply {
                            addRoundRect(outlineShape.roundRect)
                        }
                        is Outline.Generic -> outlineShape.path
                        else -> null
                    }

                    outerOutlineShape = shape.createOutline(outerInset, layoutDirection, this)
                    innerOutlineShape =
                        when (outerOutlineShape) {
                            is Outline.Rounded -> {
                                // Round rects with uniform corners are drawn with drawRoundRect,
                                // so no path is built for them.
                                if (outerOutlineShape.roundRect.isSimple) {
                                    null
                                } else {
                                    Path().apply {
                                        addRoundRect(outerOutlineShape.roundRect)
                                        // The outline was created at the origin for the smaller
                                        // size, so it is shifted by inset to sit centered in the
                                        // original bounds.
                                        translate(Offset(x = inset, y = inset))
                                    }
                                }
                            }
                            is Outline.Generic -> Path().apply {
                                addPath(outerOutlineShape.path, Offset(x = inset, y = inset))
                            }
                            else -> null
                        }
                }
            }

            onDrawWithContent {
                // Content is drawn first, so the border paints over it.
                drawContent()
                val stroke = strokeStyle
                val outlineShapeOuter = outerOutlineShape
                val dashStrokeContentLocal = dashStrokeContent
                if (stroke != null) {
                    if (outlineShapeOuter != null && dashStrokeContentLocal != null) {
                        val simpleOutline =
                            outlineShapeOuter is Outline.Rounded && outlineShapeOuter.roundRect.isSimple
                        withTransform({
                            clipPath(dashStrokeContentLocal)
                            if (simpleOutline) {
                                // Applies the same inset shift as a canvas transform, because the
                                // simple round rect is drawn directly rather than as a shifted
                                // path.
                                translate(left = inset, top = inset)
                            }
                        }) {
                            if (simpleOutline) {
                                with((outlineShapeOuter as Outline.Rounded).roundRect) {
                                    // isSimple means all four corners share one radius, so the
                                    // top-left radius stands for every corner.
                                    drawRoundRect(
                                        brush = brush,
                                        topLeft = Offset(left, top),
                                        size = Size(this.width, this.height),
                                        cornerRadius = topLeftCornerRadius,
                                        style = stroke,
                                    )
                                }
                            } else {
                                innerOutlineShape?.let { dashPath ->
                                    drawPath(
                                        path = dashPath,
                                        brush = brush,
                                        style = stroke,
                                    )
                                }
                            }
                        }
                    } else {
                        // Rectangle case: the rect is inset by half the stroke so the whole stroke
                        // lies inside the bounds. For example, a 100x50 box with a 4px stroke
                        // draws a 96x46 rect at (2,2).
                        val topLeft = Offset(stroke.width / 2, stroke.width / 2)
                        val borderSize = Size(size.width - stroke.width, size.height - stroke.width)
                        drawRect(
                            brush = brush,
                            topLeft = topLeft,
                            size = borderSize,
                            style = stroke,
                        )
                    }
                }
            }
        },
    )
}
