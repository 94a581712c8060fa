/*
 * Lazily builds a right-pointing chevron as a 24 by 24 Compose vector and hands it out as an
 * extension property on OutlinedGroup. The first read runs the builder and stores the result in a
 * file-private variable, and later reads return that stored instance.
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

private var arrowRightVector: ImageVector? = null

public val OutlinedGroup.ArrowRight: ImageVector
    get() {
        arrowRightVector?.let { return it }
        arrowRightVector = ImageVector.Builder(
            name = "ArrowRight",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // No stroke brush is passed and the stroke width is 0, so only the fill shows, and the
            // cap, join and miter values have no visible effect.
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
                // One closed outline: the outer edge climbs to the tip, whose control points reach
                // x 15.7885 between y 11.06 and 12.96, then the path comes back along the inner
                // edge, whose tip sits near x 13.5965.
                moveTo(9.8287f, 18.5003f)
                curveTo(10.0945f, 18.5018f, 10.35f, 18.3975f, 10.5387f, 18.2103f)
                lineTo(14.6187f, 14.1303f)
                curveTo(15.7885f, 12.959f, 15.7885f, 11.0615f, 14.6187f, 9.8903f)
                lineTo(10.5287f, 5.7903f)
                curveTo(10.132f, 5.4505f, 9.5405f, 5.4733f, 9.1712f, 5.8427f)
                curveTo(8.8018f, 6.2121f, 8.779f, 6.8035f, 9.1187f, 7.2003f)
                lineTo(13.2087f, 11.3003f)
                curveTo(13.5965f, 11.6903f, 13.5965f, 12.3202f, 13.2087f, 12.7103f)
                lineTo(9.1287f, 16.7903f)
                curveTo(8.8403f, 17.0764f, 8.7536f, 17.5085f, 8.9094f, 17.8837f)
                curveTo(9.0652f, 18.259f, 9.4325f, 18.5026f, 9.8387f, 18.5003f)
                // The last curve ends at x 9.8387, 0.01 right of the start, so this short line
                // returns to x 9.8287 before close.
                horizontalLineTo(9.8287f)
                close()
            }
        }.build()
        return arrowRightVector!!
    }
