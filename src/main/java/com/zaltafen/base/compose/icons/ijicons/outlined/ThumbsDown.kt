/*
 * Provides an outlined thumbs-down icon as an extension property on OutlinedGroup, kept in a
 * file-private variable after the first build. One even-odd path holds four contours: the outer
 * hand, the outer cuff to its right, then the inner hand and the inner cuff. The two inner
 * contours cut holes, so both shapes are drawn as outlines 1.5 units wide.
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

public val OutlinedGroup.ThumbsDown: ImageVector
    get() {
        // Later reads skip the builder and return the stored instance.
        if (_thumbsDown != null) {
            return _thumbsDown!!
        }
        _thumbsDown = Builder(
            name = "ThumbsDown",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // In 0xff0c0c0c the top byte ff is alpha, so the fill is opaque. Because stroke is
            // null, the stroke settings have no visible effect.
            path(
                fill = SolidColor(Color(0xff0c0c0c)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // Outer hand, spanning x roughly 2 to 16 and y 3 to 21. Compose puts y 0 at the
                // top, so this start at y 21 is the thumb tip at the bottom of the icon.
                moveTo(10.7529f, 21.0f)
                lineTo(10.6665f, 20.9956f)
                curveTo(9.8585f, 20.9166f, 9.0069f, 19.7734f, 8.7931f, 18.5042f)
                curveTo(8.5878f, 17.2853f, 8.6286f, 15.9305f, 8.9156f, 14.4397f)
                lineTo(9.0f, 14.0298f)
                // Flat edge at y 14.0298, running left to x 4.6749 before the rounded lower-left
                // corner.
                horizontalLineTo(4.6749f)
                curveTo(2.2434f, 14.0298f, 1.726f, 12.4762f, 2.1183f, 10.0864f)
                // Short straight segments stand in for a curve, climbing the left edge from
                // (2.1897, 9.6916) to (3.2725, 5.8075).
                lineTo(2.1897f, 9.6916f)
                lineTo(2.2761f, 9.2829f)
                curveTo(2.2917f, 9.2136f, 2.3079f, 9.1438f, 2.3246f, 9.0735f)
                lineTo(2.4318f, 8.645f)
                lineTo(2.5515f, 8.2043f)
                lineTo(2.9217f, 6.9298f)
                lineTo(3.134f, 6.2317f)
                lineTo(3.2725f, 5.8075f)
                curveTo(3.9413f, 3.8364f, 4.6323f, 3.0f, 6.7044f, 3.0f)
                // Top edge at y 3, which turns into the right side at x 16; that side runs down to
                // y 11.4568.
                horizontalLineTo(12.9409f)
                curveTo(15.0f, 3.0f, 16.0f, 4.0f, 16.0f, 6.0f)
                verticalLineTo(11.4568f)
                curveTo(16.0f, 12.4165f, 15.7032f, 13.0494f, 15.2502f, 13.6893f)
                lineTo(15.0733f, 13.9302f)
                lineTo(14.3626f, 14.8351f)
                lineTo(14.1402f, 15.1274f)
                curveTo(14.1026f, 15.1778f, 14.0648f, 15.2292f, 14.0268f, 15.2816f)
                lineTo(13.7966f, 15.6085f)
                curveTo(13.1394f, 16.5728f, 12.4449f, 17.8744f, 11.8818f, 19.9136f)
                curveTo(11.6139f, 20.6354f, 11.2379f, 20.9571f, 10.8387f, 20.996f)
                lineTo(10.7529f, 21.0f)
                close()
                // Outer cuff, a rounded rectangle spanning x 18 to 22 and y 3 to 13. It sits 2
                // units right of the hand's edge at x 16.
                moveTo(20.0f, 13.0f)
                curveTo(18.5f, 13.0f, 18.0f, 12.0f, 18.0f, 11.0f)
                verticalLineTo(5.0f)
                curveTo(18.0f, 4.0417f, 18.4592f, 3.0833f, 19.8177f, 3.0051f)
                lineTo(20.0f, 3.0f)
                curveTo(21.5f, 3.0f, 22.0f, 4.0f, 22.0f, 5.0f)
                verticalLineTo(11.0f)
                curveTo(22.0f, 11.9583f, 21.5408f, 12.9167f, 20.1823f, 12.9949f)
                lineTo(20.0f, 13.0f)
                close()
                // Inner hand contour, inset 1.5 from the outer one: right side at x 14.5 against
                // 16, top at y 4.5 against 3, flat edge at y 12.5298 against 14.0298. Under
                // even-odd, only the band between the two contours is filled.
                moveTo(10.5175f, 18.9914f)
                lineTo(10.563f, 19.075f)
                lineTo(10.5694f, 19.0507f)
                curveTo(10.9794f, 17.6852f, 11.4741f, 16.5461f, 12.0636f, 15.5424f)
                curveTo(12.3411f, 15.0698f, 12.6217f, 14.6534f, 12.9524f, 14.211f)
                lineTo(13.8558f, 13.0532f)
                lineTo(13.9901f, 12.8727f)
                curveTo(14.0103f, 12.8447f, 14.0296f, 12.8176f, 14.0482f, 12.7909f)
                curveTo(14.3448f, 12.3658f, 14.4711f, 12.0572f, 14.4955f, 11.6251f)
                lineTo(14.5f, 11.4568f)
                verticalLineTo(6.0f)
                curveTo(14.5f, 4.8772f, 14.1972f, 4.53f, 13.096f, 4.5019f)
                lineTo(6.7044f, 4.5f)
                curveTo(5.6574f, 4.5f, 5.3181f, 4.6563f, 4.9093f, 5.6889f)
                lineTo(4.79f, 6.0084f)
                lineTo(4.5066f, 6.8652f)
                lineTo(4.0562f, 8.3981f)
                lineTo(3.9073f, 8.925f)
                curveTo(3.8612f, 9.0933f, 3.8188f, 9.2542f, 3.7799f, 9.4081f)
                lineTo(3.674f, 9.849f)
                lineTo(3.5897f, 10.2493f)
                curveTo(3.2586f, 11.9618f, 3.582f, 12.493f, 4.566f, 12.5279f)
                lineTo(4.6749f, 12.5298f)
                // Turns back toward the thumb at x 10.8639, the inner counterpart of the outer
                // corner at x 9.
                horizontalLineTo(10.8639f)
                lineTo(10.4653f, 14.3506f)
                curveTo(10.1423f, 15.826f, 10.0822f, 17.1266f, 10.2723f, 18.255f)
                curveTo(10.3167f, 18.5186f, 10.4082f, 18.7755f, 10.5175f, 18.9914f)
                close()
                // Inner cuff, spanning x 19.5 to 20.5 and y 4.5 to 11.5, which leaves a rim 1.5
                // wide inside the outer cuff. Its winding direction does not matter, because
                // even-odd counts only crossings.
                moveTo(20.0f, 11.5f)
                curveTo(20.4045f, 11.5f, 20.4883f, 11.4369f, 20.4988f, 11.0922f)
                lineTo(20.5f, 11.0f)
                verticalLineTo(5.0f)
                lineTo(20.4945f, 4.8274f)
                curveTo(20.4741f, 4.578f, 20.3886f, 4.5115f, 20.0946f, 4.5015f)
                lineTo(20.0f, 4.5f)
                curveTo(19.5955f, 4.5f, 19.5117f, 4.5631f, 19.5012f, 4.9078f)
                lineTo(19.5f, 11.0f)
                curveTo(19.5f, 11.4259f, 19.5617f, 11.5f, 20.0f, 11.5f)
                close()
            }
        }
            .build()
        return _thumbsDown!!
    }

/**
 * Null until ThumbsDown is first read; nothing in this file clears it.
 */
private var _thumbsDown: ImageVector? = null
