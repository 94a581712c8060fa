/*
 * Lazily builds and caches a 24 dp vector icon of a ring containing a hand shape. One arm of the
 * hand rises from near the centre to about y 6.84, and another runs down and to the right to about
 * (17.3, 15.3). The OutlinedGroup getter builds the single even-odd path only while the
 * file-private _clock field is null, then keeps returning that instance.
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

public val OutlinedGroup.Clock: ImageVector
    get() {
        if (_clock != null) {
            // The !! is needed because a mutable top-level var is not smart-cast after the null
            // check.
            return _clock!!
        }
        _clock = Builder(
            name = "Clock", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth =
            24.0f, viewportHeight = 24.0f
        ).apply {
            // Even-odd fill makes the area between the first two contours the visible rim. On the
            // left, for example, the outer edge reaches x 2.0 and the inner edge x 3.29, leaving a
            // band about 1.3 units wide. With stroke null, only this fill is drawn.
            path(fill = SolidColor(Color(0xFF0C0C0C)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd) {
                moveTo(19.4f, 4.9103f)
                curveTo(16.8583f, 2.1839f, 13.0369f, 1.0521f, 9.4204f, 1.9548f)
                curveTo(5.804f, 2.8574f, 2.9626f, 5.6521f, 2.0002f, 9.2531f)
                curveTo(1.0378f, 12.8541f, 2.106f, 16.6938f, 4.79f, 19.2803f)
                curveTo(6.6867f, 21.2256f, 9.283f, 22.3311f, 12.0f, 22.3503f)
                horizontalLineTo(12.08f)
                curveTo(16.2182f, 22.3659f, 19.9592f, 19.8892f, 21.5607f, 16.0734f)
                curveTo(23.1623f, 12.2576f, 22.3097f, 7.8528f, 19.4f, 4.9103f)
                close()
                // Under even-odd filling, the direction in which this contour runs does not
                // matter. Only its position inside the outer contour counts, which turns its
                // interior into the empty face.
                moveTo(12.0902f, 20.8507f)
                horizontalLineTo(12.0002f)
                curveTo(7.1677f, 20.8313f, 3.2659f, 16.8981f, 3.2852f, 12.0657f)
                curveTo(3.3046f, 7.2332f, 7.2377f, 3.3313f, 12.0702f, 3.3507f)
                horizontalLineTo(12.1402f)
                curveTo(16.9727f, 3.37f, 20.8746f, 7.3032f, 20.8552f, 12.1357f)
                curveTo(20.8359f, 16.9681f, 16.9027f, 20.87f, 12.0702f, 20.8507f)
                horizontalLineTo(12.0902f)
                close()
                // This contour is wholly inside the face, so it is a third enclosure and is
                // filled. The upright arm spans x 11.35 to 12.84, and the lower end near (16.94,
                // 14.48) to (16.57, 15.88) rounds off the diagonal arm.
                moveTo(16.9396f, 14.4798f)
                lineTo(12.8396f, 12.1598f)
                verticalLineTo(7.5998f)
                curveTo(12.8423f, 7.4009f, 12.7658f, 7.2091f, 12.627f, 7.0666f)
                curveTo(12.4883f, 6.924f, 12.2985f, 6.8425f, 12.0996f, 6.8398f)
                curveTo(11.6893f, 6.8398f, 11.3551f, 7.1695f, 11.3496f, 7.5798f)
                verticalLineTo(12.5798f)
                curveTo(11.349f, 12.852f, 11.4939f, 13.1038f, 11.7296f, 13.2398f)
                lineTo(16.2096f, 15.7798f)
                curveTo(16.3191f, 15.8434f, 16.443f, 15.8779f, 16.5696f, 15.8798f)
                curveTo(16.9085f, 15.878f, 17.204f, 15.6491f, 17.2906f, 15.3215f)
                curveTo(17.3772f, 14.9939f, 17.2333f, 14.6489f, 16.9396f, 14.4798f)
                close()
            }
        }
            .build()
        return _clock!!
    }

/**
 * File-private cache; null until the getter first builds the icon.
 */
private var _clock: ImageVector? = null
