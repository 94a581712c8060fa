/*
 * Builds a 24dp speech-bubble icon with three dots as a Compose ImageVector the first time it is
 * read, and keeps it in a file-private variable. The getter checks that variable, runs
 * ImageVector.Builder with one filled path only when it is still null, stores the result and
 * returns it, so later reads get that same instance.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.ijicons.FilledGroup

/**
 * Null until the getter first runs; nothing in this file resets it.
 */
private var _bubbleFeedback: ImageVector? = null

val FilledGroup.BubbleFeedback: ImageVector
    get() {
        if (_bubbleFeedback != null) {
            return _bubbleFeedback!!
        }
        // The 24 by 24 viewport matches the 24dp default size, so at that size each path
        // coordinate is one dp.
        _bubbleFeedback = ImageVector.Builder(
            name = "BubbleFeedback",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // EvenOdd fill turns every subpath lying inside the bubble outline into a hole, so the
            // three dots appear as cut-outs rather than as filled discs. Stroke is null, so the
            // stroke settings draw nothing.
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Rounded rectangle spanning x 2 to 22 and y about 2 to 18 with corners of radius
                // 4. A tail leaves the bottom edge near x 9.2, dips to about y 22 and rejoins the
                // edge near x 16.8.
                moveTo(2.0f, 6.0137f)
                verticalLineTo(14.0137f)
                curveTo(2.0f, 16.2228f, 3.7909f, 18.0137f, 6.0f, 18.0137f)
                horizontalLineTo(9.1716f)
                curveTo(9.702f, 18.0137f, 10.2107f, 18.2244f, 10.5858f, 18.5995f)
                lineTo(13.6788f, 21.6924f)
                curveTo(14.2435f, 22.2572f, 15.2098f, 21.9646f, 15.3664f, 21.1814f)
                lineTo(15.8392f, 18.8176f)
                curveTo(15.9327f, 18.3501f, 16.3431f, 18.0137f, 16.8198f, 18.0137f)
                horizontalLineTo(18.0f)
                curveTo(20.2091f, 18.0137f, 22.0f, 16.2228f, 22.0f, 14.0137f)
                verticalLineTo(6.0137f)
                curveTo(22.0f, 3.8045f, 20.2091f, 2.0137f, 18.0f, 2.0137f)
                horizontalLineTo(6.0f)
                curveTo(3.7909f, 2.0137f, 2.0f, 3.8045f, 2.0f, 6.0137f)
                close()
                // Three circles of radius 1.5, centred at y 9.9862 and x 7.5, 12 and 16.5, so they
                // sit 4.5 units apart.
                moveTo(7.5f, 11.4862f)
                curveTo(8.3284f, 11.4862f, 9.0f, 10.8146f, 9.0f, 9.9862f)
                curveTo(9.0f, 9.1578f, 8.3284f, 8.4862f, 7.5f, 8.4862f)
                curveTo(6.6716f, 8.4862f, 6.0f, 9.1578f, 6.0f, 9.9862f)
                curveTo(6.0f, 10.8146f, 6.6716f, 11.4862f, 7.5f, 11.4862f)
                close()
                // The middle dot is traced in the opposite direction to the other two, which makes
                // no difference under EvenOdd.
                moveTo(13.5f, 9.9862f)
                curveTo(13.5f, 10.8146f, 12.8284f, 11.4862f, 12.0f, 11.4862f)
                curveTo(11.1716f, 11.4862f, 10.5f, 10.8146f, 10.5f, 9.9862f)
                curveTo(10.5f, 9.1578f, 11.1716f, 8.4862f, 12.0f, 8.4862f)
                curveTo(12.8284f, 8.4862f, 13.5f, 9.1578f, 13.5f, 9.9862f)
                close()
                moveTo(16.5f, 11.4862f)
                curveTo(17.3284f, 11.4862f, 18.0f, 10.8146f, 18.0f, 9.9862f)
                curveTo(18.0f, 9.1578f, 17.3284f, 8.4862f, 16.5f, 8.4862f)
                curveTo(15.6716f, 8.4862f, 15.0f, 9.1578f, 15.0f, 9.9862f)
                curveTo(15.0f, 10.8146f, 15.6716f, 11.4862f, 16.5f, 11.4862f)
                close()
            }
        }.build()

        // The assignment above has just run, so this !! only narrows the nullable type.
        return _bubbleFeedback!!
    }
