/*
 * Provides an outlined 24 by 24 icon as an extension property on OutlinedGroup. The icon is built
 * once from a single filled path and then kept in a file-private variable. The path draws a
 * rounded frame with even-odd filling, so the inner contour cuts a hole and the marks placed
 * inside that hole come out solid.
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

public val OutlinedGroup.Test: ImageVector
    get() {
        // After the first read, the stored vector is returned as is, so the builder and its paths
        // run only once.
        if (_test != null) {
            return _test!!
        }
        // A default size of 24 dp over a 24-unit viewport makes one path unit equal one dp at
        // default size; drawn at 48 dp, every coordinate doubles.
        _test = Builder(
            name = "Test",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so the width, cap, join and miter values draw nothing and only the
            // opaque fill shows. EvenOdd fills a point when a ray from it crosses an odd number of
            // contours, whatever their direction.
            path(
                fill = SolidColor(Color(0xff212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // Inner rounded rectangle spanning x 3.5 to 20.5 and y 4.5 to 19.5, with corner
                // radius 2.5. Its handles sit 1.3807 = 0.5523 × 2.5 from each corner, the usual
                // cubic approximation of a quarter circle.
                moveTo(18.0f, 4.5f)
                horizontalLineTo(6.0f)
                curveTo(4.6193f, 4.5f, 3.5f, 5.6193f, 3.5f, 7.0f)
                verticalLineTo(17.0f)
                curveTo(3.5f, 18.3807f, 4.6193f, 19.5f, 6.0f, 19.5f)
                horizontalLineTo(18.0f)
                curveTo(19.3807f, 19.5f, 20.5f, 18.3807f, 20.5f, 17.0f)
                verticalLineTo(7.0f)
                curveTo(20.5f, 5.6193f, 19.3807f, 4.5f, 18.0f, 4.5f)
                close()
                // Outer rectangle, 1.5 larger on each side, with radius 4. A point between the two
                // contours crosses one and is filled; a point inside the inner one crosses two and
                // stays empty, which leaves a frame 1.5 wide.
                moveTo(6.0f, 3.0f)
                curveTo(3.7909f, 3.0f, 2.0f, 4.7909f, 2.0f, 7.0f)
                verticalLineTo(17.0f)
                curveTo(2.0f, 19.2091f, 3.7909f, 21.0f, 6.0f, 21.0f)
                horizontalLineTo(18.0f)
                curveTo(20.2091f, 21.0f, 22.0f, 19.2091f, 22.0f, 17.0f)
                verticalLineTo(7.0f)
                curveTo(22.0f, 4.7909f, 20.2091f, 3.0f, 18.0f, 3.0f)
                horizontalLineTo(6.0f)
                close()
                // Check mark inside the frame. A point in it crosses three contours, an odd count,
                // so it is filled rather than cut out.
                moveTo(10.5892f, 6.426f)
                curveTo(10.9062f, 6.6926f, 10.9471f, 7.1657f, 10.6805f, 7.4827f)
                lineTo(8.2881f, 10.3276f)
                curveTo(7.9471f, 10.7329f, 7.3405f, 10.7812f, 6.9398f, 10.4348f)
                lineTo(5.616f, 9.2907f)
                curveTo(5.3026f, 9.0198f, 5.2682f, 8.5462f, 5.539f, 8.2328f)
                curveTo(5.8099f, 7.9195f, 6.2835f, 7.885f, 6.5969f, 8.1559f)
                lineTo(7.4989f, 8.9354f)
                lineTo(9.5324f, 6.5173f)
                curveTo(9.7991f, 6.2003f, 10.2722f, 6.1594f, 10.5892f, 6.426f)
                close()
                // Bar from x 12 to 18.5 with half-circle ends of radius 0.75. The next contour is
                // the same bar centred at y 15.3434.
                moveTo(12.75f, 8.25f)
                curveTo(12.3358f, 8.25f, 12.0f, 8.5858f, 12.0f, 9.0f)
                curveTo(12.0f, 9.4142f, 12.3358f, 9.75f, 12.75f, 9.75f)
                horizontalLineTo(17.75f)
                curveTo(18.1642f, 9.75f, 18.5f, 9.4142f, 18.5f, 9.0f)
                curveTo(18.5f, 8.5858f, 18.1642f, 8.25f, 17.75f, 8.25f)
                horizontalLineTo(12.75f)
                close()
                moveTo(12.0f, 15.3434f)
                curveTo(12.0f, 14.9292f, 12.3358f, 14.5934f, 12.75f, 14.5934f)
                horizontalLineTo(17.75f)
                curveTo(18.1642f, 14.5934f, 18.5f, 14.9292f, 18.5f, 15.3434f)
                curveTo(18.5f, 15.7576f, 18.1642f, 16.0934f, 17.75f, 16.0934f)
                horizontalLineTo(12.75f)
                curveTo(12.3358f, 16.0934f, 12.0f, 15.7576f, 12.0f, 15.3434f)
                close()
                // Cross centred at (7.6065, 15.5). Each notch lies 1.0607 = 0.75 × √2 from the
                // centre, which makes the diagonal arms 1.5 wide, like the frame.
                moveTo(6.6368f, 17.5303f)
                curveTo(6.3439f, 17.8232f, 5.869f, 17.8232f, 5.5761f, 17.5303f)
                curveTo(5.2832f, 17.2374f, 5.2832f, 16.7626f, 5.5761f, 16.4697f)
                lineTo(6.5458f, 15.5f)
                lineTo(5.5761f, 14.5303f)
                curveTo(5.2832f, 14.2374f, 5.2832f, 13.7626f, 5.5761f, 13.4697f)
                curveTo(5.869f, 13.1768f, 6.3439f, 13.1768f, 6.6368f, 13.4697f)
                lineTo(7.6065f, 14.4393f)
                lineTo(8.5761f, 13.4697f)
                curveTo(8.869f, 13.1768f, 9.3439f, 13.1768f, 9.6368f, 13.4697f)
                curveTo(9.9297f, 13.7626f, 9.9297f, 14.2374f, 9.6368f, 14.5303f)
                lineTo(8.6671f, 15.5f)
                lineTo(9.6368f, 16.4697f)
                curveTo(9.9297f, 16.7626f, 9.9297f, 17.2374f, 9.6368f, 17.5303f)
                curveTo(9.3439f, 17.8232f, 8.869f, 17.8232f, 8.5761f, 17.5303f)
                lineTo(7.6065f, 16.5607f)
                lineTo(6.6368f, 17.5303f)
                close()
            }
        }
            .build()
        return _test!!
    }

/**
 * Stays null until the first read; nothing in this file sets it back to null.
 */
private var _test: ImageVector? = null
