/*
 * Builds a 24 by 24 filled vector image once, keeps it in a file-private field, and returns that
 * same instance on every later read of the FilledGroup.View extension property. The getter is the
 * only code that reads or writes the field, so the build runs only while the field is still null.
 * One even-odd path holds three nested closed loops. The outer lens shape is filled, the ring just
 * inside it is left empty, and the innermost disc is filled again.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.ijicons.FilledGroup

/**
 * Holds the built image. It is null until the first read of View, and after that it holds the
 * instance returned from then on.
 */
private var _view: ImageVector? = null

public val FilledGroup.View: ImageVector
    get() {
        // A cached instance returns early here, so the path data below is turned into an
        // ImageVector only on the first read.
        _view?.let { return it }
        _view = Builder(
            name = "View",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF0C0C0C)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // The outer loop spans x 1.35 to 22.65 and y 4.5 to 19.51, with short curves
                // between y 11.2 and 12.8 that round its two side tips.
                moveTo(11.9998f, 4.5f)
                curveTo(7.4573f, 4.5014f, 3.3174f, 7.1058f, 1.3498f, 11.2f)
                curveTo(1.1087f, 11.7061f, 1.1087f, 12.2939f, 1.3498f, 12.8f)
                curveTo(3.3139f, 16.8981f, 7.4553f, 19.5057f, 11.9998f, 19.5057f)
                curveTo(16.5443f, 19.5057f, 20.6856f, 16.8981f, 22.6498f, 12.8f)
                curveTo(22.8909f, 12.2939f, 22.8909f, 11.7061f, 22.6498f, 11.2f)
                curveTo(20.6821f, 7.1058f, 16.5423f, 4.5014f, 11.9998f, 4.5f)
                close()
                // The second loop is close to a circle of radius 5 about (12, 12). Because it lies
                // inside the first loop, points in it are enclosed twice, so EvenOdd leaves them
                // unfilled.
                moveTo(13.3598f, 16.82f)
                curveTo(11.6142f, 17.3181f, 9.7359f, 16.831f, 8.4523f, 15.5474f)
                curveTo(7.1688f, 14.2639f, 6.6817f, 12.3855f, 7.1798f, 10.64f)
                curveTo(7.6372f, 8.9543f, 8.954f, 7.6374f, 10.6398f, 7.18f)
                curveTo(12.3853f, 6.682f, 14.2637f, 7.169f, 15.5472f, 8.4526f)
                curveTo(16.8307f, 9.7361f, 17.3178f, 11.6145f, 16.8198f, 13.36f)
                curveTo(16.3624f, 15.0457f, 15.0455f, 16.3626f, 13.3598f, 16.82f)
                close()
                // The third loop is close to a circle of radius 3 about (12, 12) and lies inside
                // both other loops. Points in it are enclosed three times, so they are filled.
                moveTo(12.5898f, 9.05f)
                curveTo(11.294f, 8.7934f, 9.9828f, 9.4145f, 9.3606f, 10.5797f)
                curveTo(8.7384f, 11.745f, 8.9516f, 13.1801f, 9.8856f, 14.1142f)
                curveTo(10.8197f, 15.0482f, 12.2548f, 15.2614f, 13.42f, 14.6392f)
                curveTo(14.5853f, 14.017f, 15.2064f, 12.7058f, 14.9498f, 11.41f)
                curveTo(14.7137f, 10.218f, 13.7818f, 9.2861f, 12.5898f, 9.05f)
                close()
            }
        }.build()

        // The field was assigned just above, so the !! only unwraps that value.
        return _view!!
    }
