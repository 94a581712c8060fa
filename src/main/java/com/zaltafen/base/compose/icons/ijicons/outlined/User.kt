/*
 * Provides a lazily built, cached 24 by 24 outlined vector icon as an extension on OutlinedGroup.
 * The first read builds the ImageVector and stores it in a file-private variable, and later reads
 * return it. Its single path has four closed subpaths: two outer outlines, each followed by an
 * inner outline. EvenOdd filling turns each pair into a ring 1.5 units thick.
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

public val OutlinedGroup.User: ImageVector
    get() {
        // The cached instance short-circuits the build on every read after the first.
        if (_user != null) {
            return _user!!
        }
        _user = Builder(
            name = "User",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // EvenOdd is what makes the shapes hollow. A point inside both an outer and its inner
            // subpath is crossed twice and left unpainted, whatever direction each subpath is
            // drawn in.
            path(
                fill = SolidColor(Color(0xFF0C0C0C)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // The lower outer outline runs from y 13.75 to 21.25 and x 3.75 to 20.25, with
                // short corner curves at the bottom such as the one ending at (5.4303, 21.25).
                moveTo(12.0003f, 13.75f)
                curveTo(9.8903f, 13.75f, 3.7503f, 14.92f, 3.7503f, 18.5f)
                verticalLineTo(19.5f)
                curveTo(3.7335f, 20.4462f, 4.4842f, 21.2281f, 5.4303f, 21.25f)
                horizontalLineTo(18.5603f)
                curveTo(19.0165f, 21.2421f, 19.4508f, 21.0533f, 19.7678f, 20.7251f)
                curveTo(20.0847f, 20.3969f, 20.2583f, 19.9562f, 20.2503f, 19.5f)
                verticalLineTo(18.5f)
                curveTo(20.2503f, 14.91f, 14.1103f, 13.75f, 12.0003f, 13.75f)
                close()
                // Inner outline for the lower shape, spanning x 5.25 to 18.75 and y 15.25 to
                // 19.75. It is inset 1.5 from the outer on the left, right, top and bottom, so the
                // ring has an even width.
                moveTo(18.75f, 19.5f)
                curveTo(18.75f, 19.63f, 18.67f, 19.75f, 18.56f, 19.75f)
                horizontalLineTo(5.43f)
                curveTo(5.33f, 19.75f, 5.25f, 19.64f, 5.25f, 19.5f)
                verticalLineTo(18.5f)
                curveTo(5.25f, 16.5f, 9.68f, 15.25f, 12.0f, 15.25f)
                curveTo(14.32f, 15.25f, 18.75f, 16.52f, 18.75f, 18.5f)
                verticalLineTo(19.5f)
                close()
                // Upper outer outline: a rounded rectangle from x 7.75 to 16.25 and y 2.75 to
                // 12.25. Its corner radius is 3.75, since 16.25 minus 12.5 is 3.75.
                moveTo(11.5f, 12.25f)
                horizontalLineTo(12.5f)
                curveTo(14.5711f, 12.25f, 16.25f, 10.5711f, 16.25f, 8.5f)
                verticalLineTo(6.5f)
                curveTo(16.25f, 4.4289f, 14.5711f, 2.75f, 12.5f, 2.75f)
                horizontalLineTo(11.5f)
                curveTo(9.4328f, 2.75f, 7.7555f, 4.4228f, 7.75f, 6.49f)
                verticalLineTo(8.49f)
                curveTo(7.7474f, 9.4863f, 8.1413f, 10.4427f, 8.8448f, 11.1481f)
                curveTo(9.5484f, 11.8535f, 10.5037f, 12.25f, 11.5f, 12.25f)
                close()
                // Matching inner outline inset 1.5 on every side, spanning x 9.25 to 14.75 and y
                // 4.25 to 10.75. Its corner radius shrinks to 2.25 so the ring keeps a uniform
                // width.
                moveTo(9.25f, 6.49f)
                curveTo(9.2555f, 5.2513f, 10.2613f, 4.25f, 11.5f, 4.25f)
                horizontalLineTo(12.5f)
                curveTo(13.7426f, 4.25f, 14.75f, 5.2574f, 14.75f, 6.5f)
                verticalLineTo(8.5f)
                curveTo(14.75f, 9.7426f, 13.7426f, 10.75f, 12.5f, 10.75f)
                horizontalLineTo(11.5f)
                curveTo(10.2574f, 10.75f, 9.25f, 9.7426f, 9.25f, 8.5f)
                verticalLineTo(6.49f)
                close()
            }
        }.build()
        // The non-null assertion is required because the mutable top-level cache cannot be smart
        // cast. It was assigned just above.
        return _user!!
    }

private var _user: ImageVector? = null
