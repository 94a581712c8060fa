/*
 * Builds a 24 by 24 vector icon of a rounded page with three horizontal bars on it and exposes it
 * as an extension property on OutlinedGroup. The getter checks the file-private _paper cache. On
 * the first read it builds the ImageVector through Builder with one filled path and stores it, and
 * later reads return that stored instance. The single path holds five closed subpaths. The page's
 * hollow centre comes from the even-odd fill rule, not from a separate cutout shape.
 */
package com.zaltafen.base.compose.icons.ijicons.outlined

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.ijicons.OutlinedGroup

/**
 * The getter never reads its receiver, so every OutlinedGroup instance gets the same cached
 * vector.
 */
val OutlinedGroup.Paper: ImageVector
    get() {
        // A non-null cache means the icon was built before, so the path data is not replayed. The
        // `!!` is needed because Kotlin cannot smart-cast a mutable top-level var.
        if (_paper != null) {
            return _paper!!
        }
        // The viewport equals the default size, so one path unit maps to one dp at default size:
        // the point (16.46, 22.25) lands 16.46 dp from the left and 22.25 dp from the top.
        _paper = Builder(name = "Paper", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth =
                24.0f, viewportHeight = 24.0f).apply {
            // Only the fill is drawn. With stroke null, the stroke width, cap, join and miter
            // values have nothing to draw. EvenOdd leaves any area enclosed by two contours
            // unpainted.
            path(fill = SolidColor(Color(0xFF212121)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // Outer rounded rectangle spanning x 3.71 to 20.21 and y 1.75 to 22.25. Each
                // corner is one cubic curve with radius 7.46 - 3.71 = 3.75.
                moveTo(16.46f, 22.25f)
                horizontalLineTo(7.46f)
                curveTo(5.3889f, 22.25f, 3.71f, 20.5711f, 3.71f, 18.5f)
                verticalLineTo(5.5f)
                curveTo(3.71f, 3.4289f, 5.3889f, 1.75f, 7.46f, 1.75f)
                horizontalLineTo(16.46f)
                curveTo(18.531f, 1.75f, 20.21f, 3.4289f, 20.21f, 5.5f)
                verticalLineTo(18.5f)
                curveTo(20.21f, 20.5711f, 18.531f, 22.25f, 16.46f, 22.25f)
                close()
                // Inner rounded rectangle, inset by 1.5 on each side (5.21 - 3.71). Under even-odd
                // it becomes a hole and leaves a 1.5-unit outline. Its corner radius is 7.46 -
                // 5.21 = 2.25.
                moveTo(18.71f, 18.5f)
                verticalLineTo(5.5f)
                curveTo(18.71f, 4.2574f, 17.7026f, 3.25f, 16.46f, 3.25f)
                horizontalLineTo(7.46f)
                curveTo(6.2173f, 3.25f, 5.21f, 4.2574f, 5.21f, 5.5f)
                verticalLineTo(18.5f)
                curveTo(5.21f, 19.7426f, 6.2173f, 20.75f, 7.46f, 20.75f)
                horizontalLineTo(16.46f)
                curveTo(17.7026f, 20.75f, 18.71f, 19.7426f, 18.71f, 18.5f)
                close()
                // Middle bar: a pill from x 7.75 to 16.25 and y 11.25 to 12.75. Each rounded end
                // is a half-circle of radius 0.75, built from two curves.
                moveTo(15.5f, 12.75f)
                horizontalLineTo(8.5f)
                curveTo(8.0857f, 12.75f, 7.75f, 12.4142f, 7.75f, 12.0f)
                curveTo(7.75f, 11.5858f, 8.0857f, 11.25f, 8.5f, 11.25f)
                horizontalLineTo(15.5f)
                curveTo(15.9142f, 11.25f, 16.25f, 11.5858f, 16.25f, 12.0f)
                curveTo(16.25f, 12.4142f, 15.9142f, 12.75f, 15.5f, 12.75f)
                close()
                // Bottom bar, shorter, ending at x 12.25. It is traced in the opposite direction
                // to the other bars, which makes no difference to an even-odd fill.
                moveTo(8.5f, 15.75f)
                horizontalLineTo(11.5f)
                curveTo(11.9142f, 15.75f, 12.25f, 16.0858f, 12.25f, 16.5f)
                curveTo(12.25f, 16.9142f, 11.9142f, 17.25f, 11.5f, 17.25f)
                horizontalLineTo(8.5f)
                curveTo(8.0857f, 17.25f, 7.75f, 16.9142f, 7.75f, 16.5f)
                curveTo(7.75f, 16.0858f, 8.0857f, 15.75f, 8.5f, 15.75f)
                close()
                // Top bar, with the same x span as the middle bar, centred on y 8.
                moveTo(15.5f, 8.75f)
                horizontalLineTo(8.5f)
                curveTo(8.0857f, 8.75f, 7.75f, 8.4142f, 7.75f, 8.0f)
                curveTo(7.75f, 7.5858f, 8.0857f, 7.25f, 8.5f, 7.25f)
                horizontalLineTo(15.5f)
                curveTo(15.9142f, 7.25f, 16.25f, 7.5858f, 16.25f, 8.0f)
                curveTo(16.25f, 8.4142f, 15.9142f, 8.75f, 15.5f, 8.75f)
                close()
            }
        }.build()
        // The assignment just above stored a built vector, so this `!!` does not throw.
        return _paper!!
    }

/**
 * File-private cache for the built icon. It stays null until the first read of Paper and is not
 * reset anywhere in this file.
 */
private var _paper: ImageVector? = null
