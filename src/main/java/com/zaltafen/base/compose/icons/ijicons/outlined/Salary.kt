/*
 * Builds a 24 by 24 icon on first access and caches it in the file-private _salary. It shows a
 * rounded bar across the top, a rounded-rectangle frame below it, and inside the frame a
 * right-opening arc crossed by a short horizontal bar. Later reads of OutlinedGroup.Salary return
 * the stored ImageVector. All four subpaths share one even-odd filled path. The frame is hollow
 * only because its inner rectangle is traced inside its outer one, so dropping the inner subpath
 * would turn the frame into a solid block.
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
 * The getter ignores its receiver, so one cached vector serves every OutlinedGroup instance.
 */
val OutlinedGroup.Salary: ImageVector
    get() {
        // Returns the earlier build if there is one. The `!!` is needed since a top-level var
        // cannot be smart-cast.
        if (_salary != null) {
            return _salary!!
        }
        _salary = Builder(name = "Salary", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // No stroke is drawn. EvenOdd decides which enclosed regions are painted, and that is
            // what hollows out the frame.
            path(fill = SolidColor(Color(0xFF212121)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // Top bar from x 5 to 19 and y 2 to 3.5. Its ends are rounded with half the bar
                // height, 0.75.
                moveTo(18.2705f, 2.0f)
                horizontalLineTo(5.7295f)
                curveTo(5.3261f, 2.0f, 5.0f, 2.3352f, 5.0f, 2.75f)
                curveTo(5.0f, 3.1648f, 5.3261f, 3.5f, 5.7295f, 3.5f)
                horizontalLineTo(18.2705f)
                curveTo(18.6739f, 3.5f, 19.0f, 3.1648f, 19.0f, 2.75f)
                curveTo(19.0f, 2.3352f, 18.6739f, 2.0f, 18.2705f, 2.0f)
                close()
                // Inner rectangle of the frame, listed before the outer one. Under even-odd, the
                // order and direction of the two contours do not matter, only that this one lies
                // inside the other.
                moveTo(20.6313f, 18.2779f)
                curveTo(20.6313f, 19.5563f, 19.6194f, 20.595f, 18.374f, 20.595f)
                horizontalLineTo(5.6265f)
                curveTo(4.3821f, 20.595f, 3.3691f, 19.5563f, 3.3691f, 18.2779f)
                verticalLineTo(9.7223f)
                curveTo(3.3691f, 8.445f, 4.3821f, 7.4053f, 5.6265f, 7.4053f)
                horizontalLineTo(18.374f)
                curveTo(19.6194f, 7.4053f, 20.6313f, 8.445f, 20.6313f, 9.7223f)
                verticalLineTo(18.2779f)
                close()
                // Outer rectangle, x 2 to 22 and y 6 to 22. Against the inner one it leaves a
                // border about 1.37 units wide at the sides (3.3691 - 2) and about 1.41 at top and
                // bottom (7.4053 - 6).
                moveTo(18.3738f, 6.0f)
                horizontalLineTo(5.6262f)
                curveTo(3.6268f, 6.0f, 2.0f, 7.6698f, 2.0f, 9.7222f)
                verticalLineTo(18.2778f)
                curveTo(2.0f, 20.3301f, 3.6268f, 22.0f, 5.6262f, 22.0f)
                horizontalLineTo(18.3738f)
                curveTo(20.3732f, 22.0f, 22.0f, 20.3301f, 22.0f, 18.2778f)
                verticalLineTo(9.7222f)
                curveTo(22.0f, 7.6698f, 20.3732f, 6.0f, 18.3738f, 6.0f)
                close()
                // Arc glyph, starting at the arc's upper end. It curves left to meet the crossbar
                // at x 10.8806, and the short curve near (14.72, 11) rounds off the arc's tip.
                moveTo(14.7206f, 10.9639f)
                curveTo(14.6343f, 11.3556f, 14.2512f, 11.6058f, 13.8537f, 11.5176f)
                curveTo(13.6607f, 11.4749f, 13.4823f, 11.4545f, 13.3077f, 11.4545f)
                curveTo(12.1586f, 11.4545f, 11.1957f, 12.2245f, 10.8806f, 13.2727f)
                // Right part of the crossbar, out to x 11.8788 and back, spanning y 13.2727 to
                // 14.7273, so the bar is about 1.45 units tall.
                horizontalLineTo(11.8788f)
                curveTo(12.2802f, 13.2727f, 12.6061f, 13.5985f, 12.6061f, 14.0f)
                curveTo(12.6061f, 14.4015f, 12.2802f, 14.7273f, 11.8788f, 14.7273f)
                horizontalLineTo(10.8806f)
                curveTo(11.1957f, 15.7755f, 12.1586f, 16.5455f, 13.3077f, 16.5455f)
                curveTo(13.4823f, 16.5455f, 13.6607f, 16.5251f, 13.8537f, 16.4824f)
                curveTo(14.2445f, 16.3932f, 14.6333f, 16.6444f, 14.7206f, 17.0361f)
                curveTo(14.8069f, 17.4288f, 14.5586f, 17.8167f, 14.1669f, 17.903f)
                curveTo(13.8731f, 17.967f, 13.5841f, 18.0f, 13.3077f, 18.0f)
                // Outer side of the arc's middle. From here the crossbar's left part runs out to x
                // 8, then the arc's upper half returns to the start point.
                curveTo(11.3509f, 18.0f, 9.7257f, 16.5862f, 9.3814f, 14.7273f)
                horizontalLineTo(8.7273f)
                curveTo(8.3258f, 14.7273f, 8.0f, 14.4015f, 8.0f, 14.0f)
                curveTo(8.0f, 13.5985f, 8.3258f, 13.2727f, 8.7273f, 13.2727f)
                horizontalLineTo(9.3814f)
                curveTo(9.7257f, 11.4138f, 11.3509f, 10.0f, 13.3077f, 10.0f)
                curveTo(13.5841f, 10.0f, 13.8731f, 10.033f, 14.1669f, 10.097f)
                curveTo(14.5586f, 10.1833f, 14.8069f, 10.5712f, 14.7206f, 10.9639f)
                close()
            }
        }.build()
        // The build just above stored a value, so the `!!` does not throw here.
        return _salary!!
    }

/**
 * Null until the first read of Salary, then holds the built icon. Nothing in this file resets it.
 */
private var _salary: ImageVector? = null
