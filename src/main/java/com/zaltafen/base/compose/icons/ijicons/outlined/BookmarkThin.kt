/*
 * Lazily builds a thinner-walled form of the outlined bookmark as a 24 by 24 Compose vector on
 * OutlinedGroup, caching it in a file-private variable after the first read. One path carries two
 * closed subpaths, and the even-odd fill cuts the first out of the second.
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

private var bookmarkThinVector: ImageVector? = null

public val OutlinedGroup.BookmarkThin: ImageVector
    get() {
        bookmarkThinVector?.let { return it }
        bookmarkThinVector = ImageVector.Builder(
            name = "BookmarkThin",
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
                // Inner hole: it spans x 6.5 to 17.5, with its top at y 4.75 and radius-0.5
                // corners. It reaches down to y 18.0864 at the sides and to a notch center near y
                // 14.85.
                moveTo(9.7222f, 15.9768f)
                curveTo(11.033f, 14.8533f, 12.9671f, 14.8533f, 14.2778f, 15.9768f)
                lineTo(17.0048f, 18.3142f)
                curveTo(17.1994f, 18.481f, 17.5f, 18.3427f, 17.5f, 18.0864f)
                verticalLineTo(5.25f)
                curveTo(17.5f, 4.9739f, 17.2761f, 4.75f, 17.0f, 4.75f)
                horizontalLineTo(7.0f)
                curveTo(6.7239f, 4.75f, 6.5f, 4.9739f, 6.5f, 5.25f)
                verticalLineTo(18.0864f)
                curveTo(6.5f, 18.3427f, 6.8006f, 18.481f, 6.9952f, 18.3142f)
                lineTo(9.7222f, 15.9768f)
                close()
                // The outer edge matches the Bookmark icon point for point, and only the hole is
                // wider. The walls are 1.5 thick on the sides and top (6.5 minus 5, 4.75 minus
                // 3.25) and about 1.62 thick at the notch (16.4737 minus 14.8533), against 2 and
                // 2.16 in Bookmark.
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
        return bookmarkThinVector!!
    }
