/*
 * Builds a 24dp check-mark icon as an ImageVector on the first read, caches it in a file-private
 * variable and returns the cached instance on every later read.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.ijicons.FilledGroup

/**
 * Stays null until first access; once set, the getter skips the builder.
 */
private var _checkbig: ImageVector? = null

val FilledGroup.Checkbig: ImageVector
    get() {
        if (_checkbig != null) {
            return _checkbig!!
        }
        _checkbig = ImageVector.Builder(
            name = "Checkbig",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The path has a single closed subpath with no holes, so EvenOdd fills the same area a
            // nonzero rule would. Stroke is null, so the stroke fields draw nothing.
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outline of a thick stroke with rounded ends. It starts at the bottom vertex near
                // (8.73, 17.64) and runs up-left along the short arm to its cap near (3.5, 12.3).
                // It returns to the inner corner near (8.7, 15.6), then runs up-right along the
                // long arm to its cap near (19.9, 6.3) and back down.
                moveTo(8.7302f, 17.6397f)
                curveTo(7.9363f, 17.6417f, 7.1739f, 17.3288f, 6.6102f, 16.7697f)
                lineTo(3.5002f, 13.6597f)
                curveTo(3.1604f, 13.2629f, 3.1833f, 12.6715f, 3.5527f, 12.3021f)
                curveTo(3.922f, 11.9328f, 4.5135f, 11.9099f, 4.9102f, 12.2497f)
                lineTo(8.0002f, 15.3497f)
                curveTo(8.3903f, 15.7374f, 9.0202f, 15.7374f, 9.4102f, 15.3497f)
                lineTo(18.5002f, 6.2897f)
                curveTo(18.8896f, 5.8976f, 19.5231f, 5.8953f, 19.9152f, 6.2847f)
                curveTo(20.3073f, 6.6741f, 20.3096f, 7.3076f, 19.9202f, 7.6997f)
                lineTo(10.8602f, 16.7597f)
                curveTo(10.2957f, 17.3249f, 9.5291f, 17.6417f, 8.7302f, 17.6397f)
                close()
            }
        }.build()

        return _checkbig!!
    }
