/*
 * Builds a 24 by 24 vector image from three filled paths and caches it in a file-private field, so
 * the geometry is assembled only on the first read of the ExtensionDoc property on FilledGroup.
 * Every path uses the same opaque fill, no stroke and the non-zero fill rule. The first two paths
 * each pair an outer contour with an inner one that winds the opposite way, which leaves a hole
 * inside the shape.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.ijicons.FilledGroup

/**
 * Holds the built image: null until the first get, then returned by every later get. Since it is
 * private to this file, nothing outside can reset it.
 */
private var _extensionDoc: ImageVector? = null

/**
 * The getter never reads its FilledGroup receiver, so every receiver gets the same cached
 * instance.
 */
public val FilledGroup.ExtensionDoc: ImageVector
    get() {
        // On any read after the first, this returns the stored image without rebuilding it.
        if (_extensionDoc != null) {
            return _extensionDoc!!
        }
        // Viewport and default size are both 24, so one path unit equals one dp at the default
        // size; drawn at 48 dp, a point at x 12 lands at 24 dp.
        _extensionDoc = Builder(name = "ExtensionDoc", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Because stroke is null, the line width, cap, join and miter settings draw nothing,
            // and only the solid fill paints. Color takes ARGB here, so the leading FF makes it
            // fully opaque.
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(0.7461f, 15.0657f)
                curveTo(0.7461f, 15.7658f, 1.1082f, 16.1098f, 1.8324f, 16.1098f)
                horizontalLineTo(3.7516f)
                curveTo(6.1597f, 16.1098f, 7.4331f, 14.6855f, 7.4331f, 11.9938f)
                curveTo(7.4331f, 9.2961f, 6.1597f, 7.8718f, 3.7516f, 7.8718f)
                horizontalLineTo(1.8324f)
                curveTo(1.1082f, 7.8718f, 0.7461f, 8.2158f, 0.7461f, 8.9158f)
                verticalLineTo(15.0657f)
                close()
                // This inner contour runs up the left side, right along the top, down the right
                // and back left, which is opposite to the outer contour above. Under NonZero their
                // windings cancel, so the area between them stays unfilled.
                moveTo(2.3756f, 14.776f)
                verticalLineTo(9.1995f)
                horizontalLineTo(3.5464f)
                curveTo(5.0552f, 9.1995f, 5.7674f, 10.0927f, 5.7674f, 11.9938f)
                curveTo(5.7674f, 13.8828f, 5.0613f, 14.776f, 3.5464f, 14.776f)
                horizontalLineTo(2.3756f)
                close()
            }
            // Same two-contour pattern as the first path: the outer loop goes counterclockwise on
            // screen, and the inner loop starting at 10.1692 goes clockwise, so the middle is left
            // empty.
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(8.5397f, 12.5672f)
                curveTo(8.5397f, 14.8847f, 9.8312f, 16.2848f, 12.0401f, 16.2848f)
                curveTo(14.2369f, 16.2848f, 15.5405f, 14.8847f, 15.5405f, 12.5672f)
                verticalLineTo(11.4929f)
                curveTo(15.5405f, 9.1452f, 14.2369f, 7.7148f, 12.0401f, 7.7148f)
                curveTo(9.8553f, 7.7148f, 8.5397f, 9.1452f, 8.5397f, 11.4929f)
                verticalLineTo(12.5672f)
                close()
                moveTo(10.1692f, 11.4869f)
                curveTo(10.1692f, 9.9841f, 10.8753f, 9.0788f, 12.0401f, 9.0788f)
                curveTo(13.2049f, 9.0788f, 13.911f, 9.9841f, 13.911f, 11.4869f)
                verticalLineTo(12.5611f)
                curveTo(13.911f, 14.0458f, 13.2049f, 14.9209f, 12.0401f, 14.9209f)
                curveTo(10.8753f, 14.9209f, 10.1692f, 14.0458f, 10.1692f, 12.5611f)
                verticalLineTo(11.4869f)
                close()
            }
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // A single closed contour with no inner subpath, so its whole interior is filled.
                moveTo(16.6306f, 12.4947f)
                curveTo(16.6306f, 14.9088f, 17.8679f, 16.2848f, 20.0707f, 16.2848f)
                curveTo(21.0665f, 16.2848f, 21.8813f, 16.0072f, 22.4607f, 15.5063f)
                curveTo(22.9435f, 15.1019f, 23.2513f, 14.5708f, 23.2513f, 14.1363f)
                curveTo(23.2513f, 13.7319f, 22.9797f, 13.4664f, 22.5633f, 13.4664f)
                curveTo(22.2856f, 13.4664f, 22.1046f, 13.575f, 21.8451f, 13.8949f)
                curveTo(21.4105f, 14.5708f, 20.8613f, 14.8847f, 20.1612f, 14.8847f)
                curveTo(18.9361f, 14.8847f, 18.2662f, 14.0216f, 18.2662f, 12.4404f)
                verticalLineTo(11.505f)
                curveTo(18.2662f, 9.9841f, 18.9482f, 9.115f, 20.1612f, 9.115f)
                curveTo(20.8553f, 9.115f, 21.3562f, 9.4288f, 21.8149f, 10.1169f)
                curveTo(22.0744f, 10.4367f, 22.2796f, 10.5514f, 22.5693f, 10.5514f)
                curveTo(22.9676f, 10.5514f, 23.2452f, 10.2858f, 23.2452f, 9.8755f)
                curveTo(23.2452f, 9.5073f, 22.9978f, 9.0124f, 22.5934f, 8.6141f)
                curveTo(22.008f, 8.0347f, 21.1148f, 7.7148f, 20.0707f, 7.7148f)
                curveTo(17.892f, 7.7148f, 16.6306f, 9.1029f, 16.6306f, 11.4386f)
                verticalLineTo(12.4947f)
                close()
            }
        }
        .build()
        // The non-null assertion holds because the field was assigned just above.
        return _extensionDoc!!
    }
