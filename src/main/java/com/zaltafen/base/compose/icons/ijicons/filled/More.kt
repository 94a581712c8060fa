/*
 * Lazily builds and caches a 24 by 24 dp vector image of three filled circles of radius 2. All are
 * centred on x 12 and are drawn in the order y 5, 19, then 12. Later reads return the cached
 * instance.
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

public val FilledGroup.More: ImageVector
    get() {
        if (_more != null) {
            return _more!!
        }
        _more = Builder(name = "More", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF212121)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    StrokeJoin.Companion.Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // Each circle is four cubic curves with control offset 1.1046, about 0.552 of the
                // radius 2, the usual factor for approximating a quarter circle with a Bezier
                // curve.
                moveTo(14.0f, 5.0f)
                curveTo(14.0f, 6.1046f, 13.1046f, 7.0f, 12.0f, 7.0f)
                curveTo(10.8954f, 7.0f, 10.0f, 6.1046f, 10.0f, 5.0f)
                curveTo(10.0f, 3.8954f, 10.8954f, 3.0f, 12.0f, 3.0f)
                curveTo(13.1046f, 3.0f, 14.0f, 3.8954f, 14.0f, 5.0f)
                close()
                // The circles do not overlap, so the even-odd rule leaves each one fully filled.
                moveTo(10.0f, 19.0f)
                curveTo(10.0f, 17.8954f, 10.8954f, 17.0f, 12.0f, 17.0f)
                curveTo(13.1046f, 17.0f, 14.0f, 17.8954f, 14.0f, 19.0f)
                curveTo(14.0f, 20.1046f, 13.1046f, 21.0f, 12.0f, 21.0f)
                curveTo(10.8954f, 21.0f, 10.0f, 20.1046f, 10.0f, 19.0f)
                close()
                moveTo(10.0f, 12.0f)
                curveTo(10.0f, 10.8954f, 10.8954f, 10.0f, 12.0f, 10.0f)
                curveTo(13.1046f, 10.0f, 14.0f, 10.8954f, 14.0f, 12.0f)
                curveTo(14.0f, 13.1046f, 13.1046f, 14.0f, 12.0f, 14.0f)
                curveTo(10.8954f, 14.0f, 10.0f, 13.1046f, 10.0f, 12.0f)
                close()
            }
        }
        .build()
        return _more!!
    }

/**
 * Set on the first read of More and returned unchanged afterwards.
 */
private var _more: ImageVector? = null
