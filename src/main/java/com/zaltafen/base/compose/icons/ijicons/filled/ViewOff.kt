/*
 * Builds the filled 24 by 24 ViewOff image on the first read of its FilledGroup extension
 * property, stores it in a file-private field, and returns that instance afterwards. The image is
 * one even-odd path of four closed subpaths. They are a small wedge and a crescent near the
 * centre, an outer band along the upper right, and a diagonal bar with rounded ends joined to an
 * outer band along the lower left. Each pass of the getter builds nothing once the field is set.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.ijicons.FilledGroup

/**
 * Holds the image after the first read and is null before it.
 */
private var _viewOff: ImageVector? = null

public val FilledGroup.ViewOff: ImageVector
    get() {
        // Later reads return here without building the path again.
        _viewOff?.let { return it }
        _viewOff = Builder(
            name = "ViewOff",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF0C0C0C)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // The first subpath is a wedge bounded by the diagonal from (11.83, 9) to (15,
                // 12.16) and by a quarter arc of radius 3 about (12, 12). That arc runs from (15,
                // 12) to (12, 9).
                moveTo(11.83f, 9.0004f)
                lineTo(15.0f, 12.1604f)
                verticalLineTo(12.0004f)
                curveTo(15.0f, 10.3435f, 13.6568f, 9.0004f, 12.0f, 9.0004f)
                horizontalLineTo(11.83f)
                close()
                // The second subpath is a crescent. Its inner edge follows the lower-left part of
                // the same radius-3 circle from (9.08, 11.35) to (12.65, 14.92), and its outer
                // edge bulges out to about x 6.84.
                moveTo(7.53f, 9.8004f)
                lineTo(9.08f, 11.3504f)
                curveTo(9.0275f, 11.5631f, 9.0006f, 11.7813f, 9.0f, 12.0004f)
                curveTo(9.0f, 13.6572f, 10.3431f, 15.0004f, 12.0f, 15.0004f)
                curveTo(12.219f, 14.999f, 12.4371f, 14.9722f, 12.65f, 14.9204f)
                lineTo(14.2f, 16.4704f)
                curveTo(13.0545f, 17.0559f, 11.7227f, 17.1603f, 10.5f, 16.7604f)
                curveTo(8.9552f, 16.2563f, 7.744f, 15.0451f, 7.24f, 13.5004f)
                curveTo(6.84f, 12.2776f, 6.9444f, 10.9459f, 7.53f, 9.8004f)
                close()
                // The third subpath is the upper-right band. It runs from its inner edge near (13,
                // 7.09) out to the right tip at x 22.63 and back along the top to (8, 5.2).
                moveTo(13.0f, 7.0904f)
                curveTo(13.7313f, 7.2362f, 14.4171f, 7.5551f, 15.0f, 8.0204f)
                curveTo(16.8381f, 9.3245f, 17.5413f, 11.7195f, 16.7f, 13.8104f)
                lineTo(19.63f, 16.7404f)
                curveTo(20.8828f, 15.6876f, 21.9042f, 14.387f, 22.63f, 12.9204f)
                curveTo(22.9244f, 12.3318f, 22.9244f, 11.6389f, 22.63f, 11.0504f)
                curveTo(19.9568f, 5.6569f, 13.6548f, 3.1369f, 8.0f, 5.2004f)
                lineTo(10.17f, 7.3504f)
                curveTo(11.0683f, 6.9918f, 12.0513f, 6.9015f, 13.0f, 7.0904f)
                close()
                // The fourth subpath is a bar from about (2.63, 3.63) to (20.39, 21.37). It joins
                // the lower-left outer band at (4.73, 7) and at (16.4, 18.66).
                moveTo(2.63f, 3.6304f)
                // Each end of the bar is rounded by a pair of curves. At the upper-left end they
                // run from (2.63, 3.63) to (2.63, 4.9), about 0.9 apart.
                curveTo(2.2803f, 3.9815f, 2.2803f, 4.5492f, 2.63f, 4.9004f)
                lineTo(4.73f, 7.0004f)
                curveTo(3.3292f, 8.0946f, 2.1913f, 9.4887f, 1.4f, 11.0804f)
                curveTo(1.1089f, 11.6662f, 1.1089f, 12.3545f, 1.4f, 12.9404f)
                curveTo(4.1398f, 18.4708f, 10.6734f, 20.9623f, 16.4f, 18.6604f)
                lineTo(16.83f, 19.0804f)
                lineTo(19.12f, 21.3704f)
                curveTo(19.4711f, 21.72f, 20.0388f, 21.72f, 20.39f, 21.3704f)
                curveTo(20.7396f, 21.0192f, 20.7396f, 20.4515f, 20.39f, 20.1004f)
                // This is the bar's other long edge, which returns from the lower-right end to the
                // upper-left one.
                lineTo(3.9f, 3.6304f)
                curveTo(3.5488f, 3.2808f, 2.9811f, 3.2808f, 2.63f, 3.6304f)
                close()
            }
        }.build()

        // The field was set just above, so the !! only unwraps it.
        return _viewOff!!
    }
