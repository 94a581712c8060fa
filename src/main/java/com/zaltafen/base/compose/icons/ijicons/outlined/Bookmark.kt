/*
 * Lazily builds an outlined bookmark, a tall rectangle with a notched bottom, as a 24 by 24
 * Compose vector exposed on OutlinedGroup. The vector is built on the first read and cached in a
 * file-private variable. Its single path holds two closed subpaths. Under the even-odd fill the
 * first subpath is cut out of the second, which leaves a frame.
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

private var bookmarkVector: ImageVector? = null

public val OutlinedGroup.Bookmark: ImageVector
    get() {
        bookmarkVector?.let { return it }
        bookmarkVector = ImageVector.Builder(
            name = "Bookmark",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Only the fill is visible, because there is no stroke brush and the stroke width is
            // 0.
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
                // Inner hole: it spans x 7 to 17 and has radius-1 corners at its top (y 5.25). Its
                // lower corners bend inward toward a notch whose center rises to about y 14.31.
                moveTo(9.3968f, 15.5971f)
                curveTo(10.8948f, 14.3132f, 13.1052f, 14.3132f, 14.6032f, 15.5971f)
                lineTo(16.5048f, 17.2271f)
                curveTo(16.6994f, 17.3939f, 17.0f, 17.2556f, 17.0f, 16.9993f)
                verticalLineTo(6.25f)
                curveTo(17.0f, 5.6977f, 16.5523f, 5.25f, 16.0f, 5.25f)
                horizontalLineTo(8.0f)
                curveTo(7.4477f, 5.25f, 7.0f, 5.6977f, 7.0f, 6.25f)
                verticalLineTo(16.9993f)
                curveTo(7.0f, 17.2556f, 7.3006f, 17.3939f, 7.4952f, 17.2271f)
                lineTo(9.3968f, 15.5971f)
                close()
                // Outer edge: it spans x 5 to 19 from y 3.25, with radius-2 top corners, and runs
                // down to rounded tips near y 20.83. The walls come out 2 thick on the sides and
                // top (7 minus 5, 5.25 minus 3.25), and about 2.16 thick at the notch (16.4737
                // minus 14.3132).
                moveTo(7.0f, 3.25f)
                horizontalLineTo(17.0f)
                curveTo(18.1046f, 3.25f, 19.0f, 4.1454f, 19.0f, 5.25f)
                verticalLineTo(19.8258f)
                curveTo(19.0f, 20.3781f, 18.5523f, 20.8258f, 18.0f, 20.8258f)
                curveTo(17.7613f, 20.8258f, 17.5305f, 20.7404f, 17.3492f, 20.585f)
                lineTo(13.3016f, 17.1156f)
                curveTo(12.5526f, 16.4737f, 11.4474f, 16.4737f, 10.6984f, 17.1156f)
                lineTo(6.6508f, 20.585f)
                curveTo(6.2315f, 20.9445f, 5.6002f, 20.8959f, 5.2407f, 20.4766f)
                curveTo(5.0854f, 20.2953f, 5.0f, 20.0645f, 5.0f, 19.8258f)
                verticalLineTo(5.25f)
                curveTo(5.0f, 4.1454f, 5.8954f, 3.25f, 7.0f, 3.25f)
                close()
            }
        }.build()
        // The variable cannot be null here because it was assigned just above.
        return bookmarkVector!!
    }
