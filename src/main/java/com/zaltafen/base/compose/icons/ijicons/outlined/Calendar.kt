/*
 * Lazily builds and caches a 24 dp vector icon: a rounded frame with two rounded tabs on its top
 * edge, a solid band under a header opening, and a small square ring in the lower right. The
 * OutlinedGroup getter reads the file-private _calendar field and runs the ImageVector builder
 * only while it is null, so every later read returns the same instance. All shapes come from one
 * path whose closed contours cut holes in each other under the even-odd rule.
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

public val OutlinedGroup.Calendar: ImageVector
    get() {
        if (_calendar != null) {
            // The !! is needed because _calendar is a mutable top-level var, which Kotlin cannot
            // smart-cast to non-null after the check.
            return _calendar!!
        }
        // The 24-unit viewport matches the 24 dp default size, so one path unit draws as 1 dp
        // unless the icon is sized differently.
        _calendar = Builder(
            name = "Calendar", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth =
            24.0f, viewportHeight = 24.0f
        ).apply {
            // Even-odd fill counts how many contours enclose a point. (12, 8.5) is inside only the
            // outer frame, so it is filled as the 1.5-unit band between the header opening, which
            // ends at y 7.75, and the body opening, which starts at 9.25. (12, 14) is inside both
            // the frame and the body opening, an even count, so it stays empty. With stroke null
            // only the fill is drawn, so the stroke settings have no visible effect.
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd) {
                moveTo(17.25f, 2.83f)
                verticalLineTo(2.5f)
                curveTo(17.25f, 2.0858f, 16.9142f, 1.75f, 16.5f, 1.75f)
                curveTo(16.0858f, 1.75f, 15.75f, 2.0858f, 15.75f, 2.5f)
                verticalLineTo(2.75f)
                horizontalLineTo(8.25f)
                verticalLineTo(2.5f)
                curveTo(8.25f, 2.0858f, 7.9142f, 1.75f, 7.5f, 1.75f)
                curveTo(7.0858f, 1.75f, 6.75f, 2.0858f, 6.75f, 2.5f)
                verticalLineTo(2.83f)
                curveTo(4.4487f, 3.1895f, 2.7516f, 5.1708f, 2.75f, 7.5f)
                verticalLineTo(16.5f)
                curveTo(2.7555f, 19.1211f, 4.8789f, 21.2445f, 7.5f, 21.25f)
                horizontalLineTo(16.5f)
                curveTo(19.1211f, 21.2445f, 21.2445f, 19.1211f, 21.25f, 16.5f)
                verticalLineTo(7.5f)
                curveTo(21.2484f, 5.1708f, 19.5513f, 3.1895f, 17.25f, 2.83f)
                close()
                moveTo(19.75f, 9.25f)
                verticalLineTo(16.5f)
                curveTo(19.75f, 18.2949f, 18.2949f, 19.75f, 16.5f, 19.75f)
                horizontalLineTo(7.5f)
                curveTo(6.6381f, 19.75f, 5.8114f, 19.4076f, 5.2019f, 18.7981f)
                curveTo(4.5924f, 18.1886f, 4.25f, 17.362f, 4.25f, 16.5f)
                verticalLineTo(9.25f)
                horizontalLineTo(19.75f)
                close()
                moveTo(19.75f, 7.5f)
                verticalLineTo(7.75f)
                horizontalLineTo(4.25f)
                verticalLineTo(7.5f)
                curveTo(4.25f, 5.7051f, 5.7051f, 4.25f, 7.5f, 4.25f)
                horizontalLineTo(16.5f)
                curveTo(18.2949f, 4.25f, 19.75f, 5.7051f, 19.75f, 7.5f)
                close()
                // Inside the body opening this square's outer contour is a third enclosure, so
                // (12.5, 15) is filled. The next contour is a fourth, so the centre (15, 15) stays
                // empty and leaves a ring 1.5 units thick.
                moveTo(14.5f, 18.25f)
                horizontalLineTo(15.5f)
                curveTo(17.0188f, 18.25f, 18.25f, 17.0188f, 18.25f, 15.5f)
                verticalLineTo(14.5f)
                curveTo(18.25f, 12.9812f, 17.0188f, 11.75f, 15.5f, 11.75f)
                horizontalLineTo(14.5f)
                curveTo(12.9812f, 11.75f, 11.75f, 12.9812f, 11.75f, 14.5f)
                verticalLineTo(15.5f)
                curveTo(11.75f, 17.0188f, 12.9812f, 18.25f, 14.5f, 18.25f)
                close()
                moveTo(13.25f, 14.5f)
                curveTo(13.25f, 13.8096f, 13.8096f, 13.25f, 14.5f, 13.25f)
                horizontalLineTo(15.5f)
                curveTo(16.1904f, 13.25f, 16.75f, 13.8096f, 16.75f, 14.5f)
                verticalLineTo(15.5f)
                curveTo(16.75f, 16.1904f, 16.1904f, 16.75f, 15.5f, 16.75f)
                horizontalLineTo(14.5f)
                curveTo(14.1685f, 16.75f, 13.8505f, 16.6183f, 13.6161f, 16.3839f)
                curveTo(13.3817f, 16.1495f, 13.25f, 15.8315f, 13.25f, 15.5f)
                verticalLineTo(14.5f)
                close()
            }
        }
            .build()
        return _calendar!!
    }

/**
 * File-private cache that is null until the first read. Only the getter above assigns it.
 */
private var _calendar: ImageVector? = null
