/*
 * Supplies an outlined star icon as an extension property on OutlinedGroup. The first read builds
 * it with the Compose ImageVector builder and stores it in a file-private variable, which later
 * reads return unchanged. The shape is a single filled path with two closed subpaths, an inner
 * star and an outer star. The EvenOdd fill rule cuts the inner star out of the outer one, leaving
 * a star-shaped band instead of a solid star.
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

/**
 * Null until the first read of Star, and assigned only in the getter below.
 */
private var _Star: ImageVector? = null

public val OutlinedGroup.Star: ImageVector
    get() {
        if (_Star != null) {
            return _Star!!
        }
        _Star = Builder(name = "Star", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Under EvenOdd, a point inside the inner star is enclosed by both subpaths (count 2,
            // even) and stays empty. A point between the two outlines is enclosed once and is
            // filled. Under this rule, the order and direction in which the subpaths are traced do
            // not change the result.
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                    EvenOdd) {
                // The inner star, which becomes the hole, starts just right of its top point,
                // whose apex is near y 4.9. It passes the left point, the lower-left point, the
                // bottom-center notch near y 16.7, the lower-right point and the right point
                // before closing, with a curve rounding each tip and notch.
                moveTo(15.6206f, 9.5832f)
                curveTo(14.7763f, 9.5114f, 14.0398f, 8.9812f, 13.7003f, 8.1947f)
                lineTo(12.4662f, 5.2999f)
                curveTo(12.2934f, 4.8944f, 11.7184f, 4.8948f, 11.5461f, 5.3005f)
                lineTo(10.2963f, 8.2432f)
                curveTo(9.9604f, 9.0212f, 9.2239f, 9.5514f, 8.3635f, 9.6245f)
                lineTo(5.2352f, 9.8648f)
                curveTo(4.7958f, 9.8985f, 4.6118f, 10.4431f, 4.9407f, 10.7365f)
                lineTo(7.2917f, 12.8334f)
                curveTo(7.9355f, 13.378f, 8.2297f, 14.2311f, 8.0464f, 15.1108f)
                lineTo(7.311f, 18.2193f)
                curveTo(7.2091f, 18.6503f, 7.6765f, 18.9913f, 8.0558f, 18.7626f)
                lineTo(10.7668f, 17.128f)
                curveTo(11.4976f, 16.687f, 12.4126f, 16.687f, 13.144f, 17.1283f)
                lineTo(15.9489f, 18.8222f)
                curveTo(16.3276f, 19.0508f, 16.7948f, 18.7113f, 16.6943f, 18.2805f)
                lineTo(15.9418f, 15.0567f)
                curveTo(15.7705f, 14.2311f, 16.0647f, 13.378f, 16.6846f, 12.854f)
                lineTo(19.1151f, 10.7315f)
                curveTo(19.4474f, 10.4412f, 19.2683f, 9.8941f, 18.8286f, 9.8567f)
                lineTo(15.6206f, 9.5832f)
                close()
                // The outer star starts at its right point and passes the lower-right point, the
                // bottom-center notch at y 18.84, the lower-left point, the left point and the top
                // apex at y 1.9082 before closing. That apex is about 3 units above the inner
                // star's apex.
                moveTo(21.6301f, 11.1904f)
                lineTo(18.0001f, 14.3604f)
                curveTo(17.9161f, 14.4314f, 17.8778f, 14.5427f, 17.9001f, 14.6504f)
                lineTo(19.0001f, 19.3604f)
                curveTo(19.1351f, 19.9109f, 19.0044f, 20.4929f, 18.6469f, 20.9328f)
                curveTo(18.2895f, 21.3728f, 17.7466f, 21.6198f, 17.1801f, 21.6004f)
                curveTo(16.8522f, 21.6001f, 16.5306f, 21.5102f, 16.2501f, 21.3404f)
                lineTo(12.1101f, 18.8404f)
                curveTo(12.0148f, 18.7829f, 11.8954f, 18.7829f, 11.8001f, 18.8404f)
                lineTo(7.7201f, 21.3004f)
                curveTo(7.0875f, 21.6799f, 6.2889f, 21.6425f, 5.6946f, 21.2055f)
                curveTo(5.1003f, 20.7685f, 4.8265f, 20.0174f, 5.0001f, 19.3004f)
                lineTo(6.1001f, 14.6504f)
                curveTo(6.1224f, 14.5427f, 6.0841f, 14.4314f, 6.0001f, 14.3604f)
                lineTo(2.4001f, 11.1504f)
                curveTo(1.8578f, 10.6795f, 1.6474f, 9.9313f, 1.8647f, 9.2467f)
                curveTo(2.082f, 8.5622f, 2.6855f, 8.0723f, 3.4001f, 8.0004f)
                lineTo(8.2101f, 7.6304f)
                curveTo(8.3202f, 7.621f, 8.4163f, 7.5519f, 8.4601f, 7.4504f)
                lineTo(10.3501f, 3.0004f)
                curveTo(10.6334f, 2.3379f, 11.2845f, 1.9082f, 12.0051f, 1.9082f)
                curveTo(12.7256f, 1.9082f, 13.3768f, 2.3379f, 13.6601f, 3.0004f)
                lineTo(15.5401f, 7.4104f)
                curveTo(15.5839f, 7.5119f, 15.68f, 7.581f, 15.7901f, 7.5904f)
                lineTo(20.6001f, 8.0004f)
                curveTo(21.3395f, 8.0455f, 21.9758f, 8.539f, 22.2035f, 9.244f)
                curveTo(22.4311f, 9.949f, 22.2035f, 10.7214f, 21.6301f, 11.1904f)
                close()
            }
        }.build()
        return _Star!!
    }
