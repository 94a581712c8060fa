/*
 * Supplies a 24 by 24 filled five-pointed star as a Compose ImageVector on FilledGroup, built once
 * on first read and cached in the file-private _star. A single closed contour runs from the right
 * arm up over the top tip, down the left side and back along the bottom. Each tip and each inner
 * corner is rounded by cubic curves.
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
 * Only the first read runs the path commands; later reads return the stored vector from the null
 * check.
 */
public val FilledGroup.Star: ImageVector
    get() {
        if (_star != null) {
            return _star!!
        }
        _star = Builder(name = "Star", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Unlike the Share and Spark paths, this one uses EvenOdd. With only this one contour,
            // there is no inner contour for the rule to cut out.
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = EvenOdd) {
                moveTo(21.6301f, 11.1904f)
                curveTo(22.2035f, 10.7214f, 22.4311f, 9.949f, 22.2035f, 9.244f)
                curveTo(21.9758f, 8.539f, 21.3395f, 8.0455f, 20.6001f, 8.0004f)
                lineTo(15.7901f, 7.5904f)
                curveTo(15.68f, 7.581f, 15.5839f, 7.5119f, 15.5401f, 7.4104f)
                // At the top tip, the curve pair through (12.0051, 1.9082) rounds the point
                // instead of forming a corner. The short curves between straight runs, such as
                // 15.7901,7.5904 to 15.5401,7.4104, round the inner corners in the same way.
                lineTo(13.6601f, 3.0004f)
                curveTo(13.3768f, 2.3379f, 12.7256f, 1.9082f, 12.0051f, 1.9082f)
                curveTo(11.2845f, 1.9082f, 10.6334f, 2.3379f, 10.3501f, 3.0004f)
                lineTo(8.4601f, 7.4504f)
                curveTo(8.4163f, 7.5519f, 8.3202f, 7.621f, 8.2101f, 7.6304f)
                lineTo(3.4001f, 8.0004f)
                curveTo(2.6855f, 8.0723f, 2.082f, 8.5622f, 1.8647f, 9.2467f)
                curveTo(1.6474f, 9.9313f, 1.8578f, 10.6795f, 2.4001f, 11.1504f)
                lineTo(6.0001f, 14.3604f)
                curveTo(6.0841f, 14.4314f, 6.1224f, 14.5427f, 6.1001f, 14.6504f)
                lineTo(5.0001f, 19.3004f)
                curveTo(4.8265f, 20.0174f, 5.1003f, 20.7685f, 5.6946f, 21.2055f)
                curveTo(6.2889f, 21.6425f, 7.0875f, 21.6799f, 7.7201f, 21.3004f)
                lineTo(11.8001f, 18.8404f)
                curveTo(11.8954f, 18.7829f, 12.0148f, 18.7829f, 12.1101f, 18.8404f)
                lineTo(16.2501f, 21.3404f)
                curveTo(16.5306f, 21.5102f, 16.8522f, 21.6001f, 17.1801f, 21.6004f)
                curveTo(17.7466f, 21.6198f, 18.2895f, 21.3728f, 18.6469f, 20.9328f)
                curveTo(19.0044f, 20.4929f, 19.1351f, 19.9109f, 19.0001f, 19.3604f)
                lineTo(17.9001f, 14.6504f)
                curveTo(17.8778f, 14.5427f, 17.9161f, 14.4314f, 18.0001f, 14.3604f)
                lineTo(21.6301f, 11.1904f)
                close()
            }
        }
        .build()
        return _star!!
    }

/**
 * The cache slot stays null until the first read of Star, and nothing in this file resets it.
 */
private var _star: ImageVector? = null
