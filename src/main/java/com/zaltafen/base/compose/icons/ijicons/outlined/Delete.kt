/*
 * Supplies an outlined trash-can glyph as a 24 by 24 ImageVector on OutlinedGroup, cached in a
 * private file-level variable. The first read of the getter builds the vector and every later read
 * returns that same instance. The shape is made of four separate even-odd paths: the lid handle,
 * the bar and body, and two slots. Each path is filled on its own. Where two of them overlap, the
 * overlap stays filled instead of cancelling out as it would inside one even-odd path.
 */
package com.zaltafen.base.compose.icons.ijicons.outlined

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.ijicons.OutlinedGroup

/**
 * Cached vector, null until the Delete getter first runs.
 */
private var _delete: ImageVector? = null

public val OutlinedGroup.Delete: ImageVector
    get() {
        // Local copy so the null check can smart-cast the top-level var.
        val current = _delete
        if (current != null) return current
        // apply is used so that several path calls can add layers to the same builder before
        // build() is called once.
        _delete = ImageVector.Builder(
            name = "Delete",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF212121)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Handle arch. The outer contour spans x 6.25 to 17.25 and y 2 to 6.5, and the
                // inner one spans x 7.75 to 15.75 and y 3.5 to 6.5. Both share the bottom edge at
                // y 6.5, so even-odd fills only a 1.5-unit inverted U whose legs and top bar are
                // left outside the inner contour.
                moveTo(7.75f, 6.5f)
                lineTo(15.75f, 6.5f)
                lineTo(17.25f, 6.5f)
                verticalLineTo(5.0f)
                curveTo(17.25f, 3.3431f, 15.9069f, 2.0f, 14.25f, 2.0f)
                lineTo(9.25f, 2.0f)
                curveTo(7.5932f, 2.0f, 6.25f, 3.3431f, 6.25f, 5.0f)
                verticalLineTo(6.5f)
                lineTo(7.75f, 6.5f)
                close()
                moveTo(7.75f, 6.5f)
                lineTo(15.75f, 6.5f)
                lineTo(15.75f, 5.0f)
                curveTo(15.75f, 4.1716f, 15.0784f, 3.5f, 14.25f, 3.5f)
                lineTo(9.25f, 3.5f)
                curveTo(8.4216f, 3.5f, 7.75f, 4.1716f, 7.75f, 5.0f)
                verticalLineTo(6.5f)
                close()
            }
            // Lid bar and body. The bar runs from x 3 to 20.5 between y 5.5 and 7, with rounded
            // ends. The body hangs from it between x 4.75 and 18.75 down to y 22. The inner
            // contour cuts out x 6.25 to 17.25 and y 7 to 20.5, leaving 1.5-unit walls and floor.
            // The bar overlaps the handle between y 5.5 and 6.5, and that overlap stays solid
            // because the two are separate paths.
            path(
                fill = SolidColor(Color(0xFF212121)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(3.75f, 5.5f)
                curveTo(3.3358f, 5.5f, 3.0f, 5.8358f, 3.0f, 6.25f)
                curveTo(3.0f, 6.6642f, 3.3358f, 7.0f, 3.75f, 7.0f)
                horizontalLineTo(4.75f)
                verticalLineTo(19.0f)
                curveTo(4.75f, 20.6569f, 6.0932f, 22.0f, 7.75f, 22.0f)
                horizontalLineTo(15.75f)
                curveTo(17.4069f, 22.0f, 18.75f, 20.6569f, 18.75f, 19.0f)
                verticalLineTo(7.0f)
                lineTo(19.75f, 7.0f)
                curveTo(20.1642f, 7.0f, 20.5f, 6.6642f, 20.5f, 6.25f)
                curveTo(20.5f, 5.8358f, 20.1642f, 5.5f, 19.75f, 5.5f)
                horizontalLineTo(3.75f)
                close()
                moveTo(17.25f, 7.0f)
                horizontalLineTo(6.25f)
                verticalLineTo(19.0f)
                curveTo(6.25f, 19.8284f, 6.9216f, 20.5f, 7.75f, 20.5f)
                horizontalLineTo(15.75f)
                curveTo(16.5784f, 20.5f, 17.25f, 19.8284f, 17.25f, 19.0f)
                verticalLineTo(7.0f)
                close()
            }
            // Left slot, a capsule 1.5 units wide centred on x 9.8, from y 9.25 to 17.75. It sits
            // in the body's hole and is filled because it is its own path.
            path(
                fill = SolidColor(Color(0xFF212121)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(9.7998f, 17.75f)
                curveTo(9.3856f, 17.75f, 9.0498f, 17.4142f, 9.0498f, 17.0f)
                lineTo(9.0498f, 10.0f)
                curveTo(9.0498f, 9.5858f, 9.3856f, 9.25f, 9.7998f, 9.25f)
                curveTo(10.214f, 9.25f, 10.5498f, 9.5858f, 10.5498f, 10.0f)
                lineTo(10.5498f, 17.0f)
                curveTo(10.5498f, 17.4142f, 10.214f, 17.75f, 9.7998f, 17.75f)
                close()
            }
            // Right slot, the same capsule shifted 4 units right to centre on x 13.8.
            path(
                fill = SolidColor(Color(0xFF212121)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(13.7998f, 17.75f)
                curveTo(13.3856f, 17.75f, 13.0498f, 17.4142f, 13.0498f, 17.0f)
                verticalLineTo(10.0f)
                curveTo(13.0498f, 9.5858f, 13.3856f, 9.25f, 13.7998f, 9.25f)
                curveTo(14.214f, 9.25f, 14.5498f, 9.5858f, 14.5498f, 10.0f)
                verticalLineTo(17.0f)
                curveTo(14.5498f, 17.4142f, 14.214f, 17.75f, 13.7998f, 17.75f)
                close()
            }
        }.build()
        // Safe to unwrap, since _delete was assigned in the statement above.
        return _delete!!
    }
