/*
 * Lazily builds an arrow pointing to the upper right as a 24 by 24 Compose vector, exposed as an
 * extension property on OutlinedGroup. The built vector is kept in a file-private variable, so the
 * builder runs on the first read and later reads reuse its result.
 */
package com.zaltafen.base.compose.icons.ijicons.outlined

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.ijicons.OutlinedGroup

private var arrowRightTopBigVector: ImageVector? = null

public val OutlinedGroup.ArrowRightTopBig: ImageVector
    get() {
        arrowRightTopBigVector?.let { return it }
        arrowRightTopBigVector = ImageVector.Builder(
            name = "ArrowRightTopBig",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Only the fill draws, because no stroke brush is given and the stroke width is 0.
            path(
                fill = SolidColor(Color(0xFF212121)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Traces one closed outline: the vertical right side of the head (x 16.1555 to
                // 17.6546), the rounded top-right corner, the horizontal top side (y 6.3232 to
                // 7.8223), and then the shaft.
                moveTo(17.6475f, 14.8509f)
                lineTo(17.6546f, 8.1263f)
                curveTo(17.6519f, 7.6579f, 17.4668f, 7.2089f, 17.1384f, 6.8748f)
                curveTo(16.8002f, 6.5333f, 16.339f, 6.3422f, 15.8585f, 6.3444f)
                lineTo(9.1198f, 6.3232f)
                curveTo(8.7059f, 6.3235f, 8.3705f, 6.6589f, 8.3703f, 7.0727f)
                curveTo(8.381f, 7.4822f, 8.7104f, 7.8115f, 9.1198f, 7.8223f)
                horizontalLineTo(15.0878f)
                // The shaft runs at 45 degrees. From (15.0878, 7.8223) to (6.8217, 16.0883), x and
                // y each change by about 8.266, and the two curves after it round off its
                // lower-left end.
                lineTo(6.8217f, 16.0883f)
                curveTo(6.5288f, 16.3812f, 6.5288f, 16.8561f, 6.8217f, 17.149f)
                curveTo(7.1146f, 17.4419f, 7.5895f, 17.4419f, 7.8824f, 17.149f)
                lineTo(16.1555f, 8.8759f)
                lineTo(16.1555f, 14.8438f)
                curveTo(16.1663f, 15.2533f, 16.4956f, 15.5826f, 16.905f, 15.5934f)
                curveTo(17.3134f, 15.5893f, 17.6434f, 15.2593f, 17.6475f, 14.8509f)
                close()
            }
        }.build()
        return arrowRightTopBigVector!!
    }
