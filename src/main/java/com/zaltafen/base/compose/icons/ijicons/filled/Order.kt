/*
 * Lazily builds and caches a 24 by 24 dp vector image of two arrows side by side, one pointing up
 * and one pointing down. Both are closed subpaths of a single filled path, and later reads return
 * the same instance.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.ijicons.FilledGroup

public val FilledGroup.Order: ImageVector
    get() {
        if (_order != null) {
            return _order!!
        }
        _order = Builder(name = "Order", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF212121)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    StrokeJoin.Companion.Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // Up arrow: the tip is near (7.51, 3.0) and the head's base corners lie around x
                // 5.2 and 9.8 at y about 6.3. The shaft, 8.2774 minus 6.6685 or about 1.61 wide,
                // runs down from y 7.50 to a rounded end at 17.36.
                moveTo(5.2203f, 6.2661f)
                lineTo(7.0017f, 3.2072f)
                curveTo(7.2779f, 2.9309f, 7.7432f, 2.9309f, 8.0194f, 3.2072f)
                lineTo(9.8008f, 6.2661f)
                curveTo(10.266f, 6.7168f, 9.9462f, 7.5019f, 9.2919f, 7.5019f)
                horizontalLineTo(8.2774f)
                verticalLineTo(17.3555f)
                curveTo(8.2774f, 18.1551f, 6.6685f, 18.1551f, 6.6685f, 17.3555f)
                verticalLineTo(7.5019f)
                horizontalLineTo(5.7292f)
                curveTo(5.0749f, 7.5019f, 4.7551f, 6.7168f, 5.2203f, 6.2661f)
                close()
                // Down arrow mirrors the first, with its tip near y 19.95 and its shaft, x 15.74
                // to 17.35, rising to y 5.60. The two shapes do not touch, so the fill rule
                // changes nothing here.
                moveTo(18.8008f, 16.689f)
                lineTo(17.0194f, 19.748f)
                curveTo(16.7432f, 20.0243f, 16.2779f, 20.0243f, 16.0017f, 19.748f)
                lineTo(14.2203f, 16.689f)
                curveTo(13.7551f, 16.2383f, 14.0749f, 15.4532f, 14.7292f, 15.4532f)
                horizontalLineTo(15.7436f)
                verticalLineTo(5.5997f)
                curveTo(15.7436f, 4.8001f, 17.3526f, 4.8001f, 17.3526f, 5.5997f)
                verticalLineTo(15.4532f)
                horizontalLineTo(18.2919f)
                curveTo(18.9462f, 15.4532f, 19.266f, 16.2383f, 18.8008f, 16.689f)
                close()
            }
        }
        .build()
        return _order!!
    }

private var _order: ImageVector? = null
