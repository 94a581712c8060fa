/*
 * Defines the outlined info glyph, a ring holding a dot above a rounded bar, as a lazily built and
 * cached ImageVector on OutlinedGroup. It follows the same check-cache, build, store and return
 * sequence as the other outlined icons, using one even-odd path made of four closed contours.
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
 * Holds the built vector after the first read; it is null before that.
 */
private var _info: ImageVector? = null

public val OutlinedGroup.Info: ImageVector
    get() {
        _info?.let {
            return it
        }
        _info = Builder(
            name = "Info",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // EvenOdd decides what shows. The outer circle (radius 10.25 about 12,12) is filled,
            // and the inner circle (radius 8.75) is crossed twice and cut out. The dot and the bar
            // lie inside both circles, are crossed three times, and so are filled again.
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                moveTo(12.0f, 1.75f)
                curveTo(6.3391f, 1.75f, 1.75f, 6.3391f, 1.75f, 12.0f)
                curveTo(1.75f, 17.6609f, 6.3391f, 22.25f, 12.0f, 22.25f)
                curveTo(17.6609f, 22.25f, 22.25f, 17.6609f, 22.25f, 12.0f)
                curveTo(22.2445f, 6.3414f, 17.6586f, 1.7555f, 12.0f, 1.75f)
                close()
                moveTo(20.75f, 12.0f)
                curveTo(20.75f, 16.8325f, 16.8325f, 20.75f, 12.0f, 20.75f)
                curveTo(7.1675f, 20.75f, 3.25f, 16.8325f, 3.25f, 12.0f)
                curveTo(3.25f, 7.1675f, 7.1675f, 3.25f, 12.0f, 3.25f)
                curveTo(16.8302f, 3.2555f, 20.7445f, 7.1698f, 20.75f, 12.0f)
                close()
                // A dot of radius 1 centred at (12, 8.25), drawn as four quarter-curves.
                moveTo(12.0f, 9.25f)
                curveTo(12.5523f, 9.25f, 13.0f, 8.8023f, 13.0f, 8.25f)
                curveTo(13.0f, 7.6977f, 12.5523f, 7.25f, 12.0f, 7.25f)
                curveTo(11.4477f, 7.25f, 11.0f, 7.6977f, 11.0f, 8.25f)
                curveTo(11.0f, 8.8023f, 11.4477f, 9.25f, 12.0f, 9.25f)
                close()
                // A bar 1.5 wide with straight sides from y 11.5 to 16.5, capped by half-circles
                // of radius 0.75 that reach y 10.75 and 17.25.
                moveTo(11.25f, 11.5f)
                curveTo(11.25f, 11.0858f, 11.5858f, 10.75f, 12.0f, 10.75f)
                curveTo(12.4142f, 10.75f, 12.75f, 11.0858f, 12.75f, 11.5f)
                verticalLineTo(16.5f)
                curveTo(12.75f, 16.9142f, 12.4142f, 17.25f, 12.0f, 17.25f)
                curveTo(11.5858f, 17.25f, 11.25f, 16.9142f, 11.25f, 16.5f)
                verticalLineTo(11.5f)
                close()
            }
        }.build()

        // Non-null here because the value was just assigned above.
        return _info!!
    }
