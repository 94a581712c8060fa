/*
 * Supplies a lazily built, cached 24 by 24 outlined vector icon as an extension on OutlinedGroup,
 * building the ImageVector on the first read and returning the stored instance afterwards. One
 * filled path carries eight closed subpaths that form four rings. Each outer outline has a
 * matching inner outline inset by 1.5 units, and EvenOdd filling removes the overlap. Inner and
 * outer outlines are not always listed in the same order, which EvenOdd tolerates because only the
 * count of crossings decides what is filled.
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

public val OutlinedGroup.Users: ImageVector
    get() {
        // After the first build, the cached vector is returned and none of the path commands run
        // again.
        if (_users != null) {
            return _users!!
        }
        _users = Builder(
            name = "Users",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Under NonZero, whether the inner outlines become holes would depend on their drawing
            // direction relative to their outers. EvenOdd makes them holes regardless.
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // Outer outline of the right-hand rounded shape, spanning x 13.0725 to 19.3477 and
                // y 5.0 to 11.2868. Its inner partner is the last subpath.
                moveTo(19.3477f, 8.1439f)
                curveTo(19.3477f, 6.409f, 17.9512f, 5.0f, 16.2164f, 5.0f)
                curveTo(14.4794f, 5.0f, 13.0725f, 6.409f, 13.0725f, 8.1439f)
                curveTo(13.0725f, 9.8788f, 14.4794f, 11.2868f, 16.2164f, 11.2868f)
                curveTo(17.9512f, 11.2868f, 19.3477f, 9.8788f, 19.3477f, 8.1439f)
                close()
                // Rounded-top outer shape spanning x 4.6435 to 10.9198 and y 6.0476 to 12.3333.
                // Its hole is the subpath starting at (9.4198, 9.1915), inset 1.5 on all sides:
                // 4.6435 plus 1.5 gives 6.1435, and 12.3333 minus 1.5 gives 10.8333.
                moveTo(4.6435f, 9.1915f)
                curveTo(4.6435f, 7.4567f, 6.0515f, 6.0476f, 7.7864f, 6.0476f)
                curveTo(9.5223f, 6.0476f, 10.9198f, 7.4567f, 10.9198f, 9.1915f)
                verticalLineTo(11.337f)
                curveTo(10.9198f, 11.885f, 10.4684f, 12.3333f, 9.9115f, 12.3333f)
                horizontalLineTo(5.6519f)
                curveTo(5.0949f, 12.3333f, 4.6435f, 11.8849f, 4.6435f, 11.3316f)
                verticalLineTo(9.1915f)
                close()
                // This inner outline is listed before its outer. It spans x 16.667 to 21.0003 and
                // y 14.88 to 18.1663, inside the next subpath's x 12.5479 to 22.5 and y 13.38 to
                // 19.6663, so it becomes a hole.
                moveTo(16.667f, 18.1663f)
                verticalLineTo(17.0483f)
                curveTo(16.667f, 16.2362f, 16.4191f, 15.5166f, 15.9736f, 14.8879f)
                curveTo(16.0569f, 14.8837f, 16.1376f, 14.8816f, 16.2151f, 14.8816f)
                curveTo(18.3665f, 14.8816f, 21.0003f, 16.111f, 21.0003f, 17.0483f)
                verticalLineTo(18.1663f)
                horizontalLineTo(16.667f)
                close()
                // The outer's left edge curves in to x 12.5479 at y 14.1816 before returning to x
                // 15.1667. Its lower part is therefore 7.3333 wide, and its inner is inset 1.5 on
                // the right and bottom.
                moveTo(22.5f, 17.0483f)
                curveTo(22.5f, 14.6042f, 18.3104f, 13.3816f, 16.2147f, 13.3816f)
                curveTo(15.2359f, 13.3816f, 13.8002f, 13.6483f, 12.5479f, 14.1816f)
                curveTo(13.9767f, 14.7901f, 15.1667f, 15.7457f, 15.1667f, 17.0483f)
                verticalLineTo(18.6663f)
                curveTo(15.1667f, 19.2186f, 15.6144f, 19.6663f, 16.1667f, 19.6663f)
                horizontalLineTo(21.5f)
                curveTo(22.0523f, 19.6663f, 22.5f, 19.2186f, 22.5f, 18.6663f)
                verticalLineTo(17.0483f)
                close()
                // Lower-left outer outline, spanning x 1.5 to 14.0714 and y 14.4292 to 19.6663.
                // The following subpath is its inner, inset 1.5 to x 3.0 to 12.5714 and y 15.9292
                // to 18.1663.
                moveTo(7.7862f, 14.4292f)
                curveTo(5.6905f, 14.4292f, 1.5f, 15.6518f, 1.5f, 18.0959f)
                verticalLineTo(18.6628f)
                curveTo(1.5f, 19.217f, 1.9474f, 19.6663f, 2.5075f, 19.6663f)
                horizontalLineTo(13.0639f)
                curveTo(13.6203f, 19.6663f, 14.0714f, 19.2205f, 14.0714f, 18.6628f)
                verticalLineTo(18.0959f)
                curveTo(14.0714f, 15.6518f, 9.8819f, 14.4292f, 7.7862f, 14.4292f)
                close()
                moveTo(12.5714f, 18.1663f)
                verticalLineTo(18.0959f)
                curveTo(12.5714f, 17.1586f, 9.9376f, 15.9292f, 7.7862f, 15.9292f)
                curveTo(5.6345f, 15.9292f, 3.0f, 17.1587f, 3.0f, 18.0959f)
                verticalLineTo(18.1663f)
                horizontalLineTo(12.5714f)
                close()
                moveTo(9.4198f, 9.1915f)
                verticalLineTo(10.8333f)
                horizontalLineTo(6.1435f)
                verticalLineTo(9.1915f)
                curveTo(6.1435f, 8.2847f, 6.8803f, 7.5476f, 7.7864f, 7.5476f)
                curveTo(8.6899f, 7.5476f, 9.4198f, 8.2811f, 9.4198f, 9.1915f)
                close()
                // Inner of the first subpath, inset 1.5 to span x 14.5725 to 17.8477 and y 6.5 to
                // 9.7868. This leaves a ring around the point near (16.2, 8.1).
                moveTo(16.2164f, 6.5f)
                curveTo(15.3087f, 6.5f, 14.5725f, 7.2366f, 14.5725f, 8.1439f)
                curveTo(14.5725f, 9.0509f, 15.3084f, 9.7868f, 16.2164f, 9.7868f)
                curveTo(17.1189f, 9.7868f, 17.8477f, 9.0542f, 17.8477f, 8.1439f)
                curveTo(17.8477f, 7.2332f, 17.1186f, 6.5f, 16.2164f, 6.5f)
                close()
            }
        }.build()
        // The non-null assertion stands in for a smart cast, which Kotlin disallows on a mutable
        // top-level property.
        return _users!!
    }

/**
 * File-private cache that is null until the getter first runs, then reused for every read.
 */
private var _users: ImageVector? = null
