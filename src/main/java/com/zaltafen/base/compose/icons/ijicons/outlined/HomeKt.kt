/*
 * Defines the outlined house glyph as an extension on OutlinedGroup, built lazily into a Compose
 * ImageVector and kept in a file-private variable. The getter returns the stored vector when there
 * is one. Otherwise it runs the Builder, adds one even-odd path made of two closed contours,
 * stores the result and returns it, so later reads reuse that instance instead of rebuilding it.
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
 * Holds the built vector; null until Home is first read, and only ever assigned a non-null
 * ImageVector.
 */
private var _home: ImageVector? = null

public val OutlinedGroup.Home: ImageVector
    get() {
        // Fast path: every read after the first build returns this same stored instance.
        _home?.let {
            return it
        }
        // The default size is 24dp over a 24-unit viewport, so one path unit maps to 1dp at the
        // default size and scales proportionally when the icon is drawn at another size.
        _home = Builder(
            name = "Home",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Only a fill is drawn; with stroke null, the line width, cap, join and miter values
            // have no visible effect. EvenOdd matters here: the second contour lies inside the
            // first, so the area it encloses is crossed twice and left empty. That leaves an
            // outline 1.5 units wide, with the outer wall at x 3.25 and the inner wall at 4.75.
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                moveTo(19.47f, 8.3803f)
                lineTo(14.47f, 4.0003f)
                curveTo(13.0543f, 2.7668f, 10.9457f, 2.7668f, 9.53f, 4.0003f)
                lineTo(4.53f, 8.3803f)
                curveTo(3.717f, 9.092f, 3.2505f, 10.1198f, 3.25f, 11.2003f)
                verticalLineTo(19.5003f)
                curveTo(3.25f, 20.4668f, 4.0335f, 21.2503f, 5.0f, 21.2503f)
                horizontalLineTo(9.0f)
                curveTo(9.9665f, 21.2503f, 10.75f, 20.4668f, 10.75f, 19.5003f)
                verticalLineTo(16.5003f)
                curveTo(10.75f, 15.8099f, 11.3096f, 15.2503f, 12.0f, 15.2503f)
                curveTo(12.6904f, 15.2503f, 13.25f, 15.8099f, 13.25f, 16.5003f)
                verticalLineTo(19.5003f)
                curveTo(13.25f, 20.4668f, 14.0335f, 21.2503f, 15.0f, 21.2503f)
                horizontalLineTo(19.0f)
                curveTo(19.9665f, 21.2503f, 20.75f, 20.4668f, 20.75f, 19.5003f)
                verticalLineTo(11.2003f)
                curveTo(20.7495f, 10.1198f, 20.283f, 9.092f, 19.47f, 8.3803f)
                close()
                // The inner contour runs inside the outer one, and its arch from x 9.25 to 14.75
                // wraps around the door notch that the outer contour cuts up from the bottom.
                moveTo(13.95f, 14.5503f)
                curveTo(13.1646f, 13.7605f, 11.9803f, 13.5224f, 10.9508f, 13.9474f)
                curveTo(9.9212f, 14.3724f, 9.2496f, 15.3764f, 9.25f, 16.4903f)
                verticalLineTo(19.4903f)
                curveTo(9.25f, 19.6284f, 9.1381f, 19.7403f, 9.0f, 19.7403f)
                horizontalLineTo(5.0f)
                curveTo(4.8619f, 19.7403f, 4.75f, 19.6284f, 4.75f, 19.4903f)
                verticalLineTo(11.2003f)
                curveTo(4.7514f, 10.5524f, 5.032f, 9.9365f, 5.52f, 9.5103f)
                lineTo(10.52f, 5.1303f)
                curveTo(11.3758f, 4.3709f, 12.6642f, 4.3709f, 13.52f, 5.1303f)
                lineTo(18.52f, 9.5103f)
                curveTo(19.008f, 9.9365f, 19.2886f, 10.5524f, 19.29f, 11.2003f)
                verticalLineTo(19.5003f)
                curveTo(19.29f, 19.6384f, 19.1781f, 19.7503f, 19.04f, 19.7503f)
                horizontalLineTo(15.0f)
                curveTo(14.8619f, 19.7503f, 14.75f, 19.6384f, 14.75f, 19.5003f)
                verticalLineTo(16.5003f)
                curveTo(14.7562f, 15.7692f, 14.4679f, 15.0664f, 13.95f, 14.5503f)
                close()
            }
        }.build()

        // This cannot throw, because the assignment above has just stored a non-null value.
        return _home!!
    }
