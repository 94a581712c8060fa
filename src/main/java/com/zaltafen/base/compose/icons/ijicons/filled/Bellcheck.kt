/*
 * Builds the filled bell with a check-mark badge as a lazily cached ImageVector on FilledGroup.
 * Two paths are layered on one builder: a non-zero bell body whose edge bends around the badge,
 * and an even-odd badge disc with the check cut out of it. The first read builds the vector,
 * caches it and returns it. Later reads reuse the cached instance.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.ijicons.FilledGroup

/**
 * Stays null until the first build; the getter below is the only writer.
 */
private var _bellCheck: ImageVector? = null

/**
 * IjIcon BellCheck - Filled
 */
public val FilledGroup.BellCheck: ImageVector
    get() {
        val current = _bellCheck
        if (current != null) return current

        // The viewport is not square, 22 wide and 20 high, and the dp size matches it, so units
        // still map one to one.
        val builder = ImageVector.Builder(
            name = "BellCheck",
            defaultWidth = 22.0f.dp,
            defaultHeight = 20.0f.dp,
            viewportWidth = 22.0f,
            viewportHeight = 20.0f,
        )

        builder.addPath(
            pathData = PathBuilder().apply {
                // This is the bell body outline. NonZero fill paints its whole interior solid.
                moveTo(17.8476f, 17.7481f)
                lineTo(16.8435f, 16.009f)
                curveTo(16.6495f, 15.6638f, 16.5988f, 15.2561f, 16.7025f, 14.8738f)
                lineTo(16.9373f, 13.9975f)
                // From (16.94, 14.0) through (10.76, 8.0) to (14.83, 2.32), the edge follows a
                // circle of radius 6 around (16.76, 8). This leaves a one-unit gap around the
                // radius-5 badge drawn by the second path.
                curveTo(16.8787f, 13.9992f, 16.8199f, 14.0f, 16.7608f, 14.0f)
                curveTo(13.4471f, 14.0f, 10.7608f, 11.3137f, 10.7608f, 8.0f)
                curveTo(10.7608f, 5.3611f, 12.4645f, 3.12f, 14.832f, 2.3168f)
                curveTo(14.8526f, 1.4162f, 14.2585f, 0.5844f, 13.3497f, 0.3409f)
                curveTo(12.2827f, 0.055f, 11.1861f, 0.6881f, 10.9002f, 1.7551f)
                lineTo(10.8225f, 2.0449f)
                curveTo(7.7311f, 2.1313f, 5.0628f, 4.2361f, 4.2588f, 7.2225f)
                lineTo(3.1795f, 11.2504f)
                curveTo(3.0753f, 11.6339f, 2.824f, 11.9609f, 2.4802f, 12.1604f)
                lineTo(0.7507f, 13.1671f)
                curveTo(0.6358f, 13.2318f, 0.5512f, 13.3394f, 0.5152f, 13.4663f)
                lineTo(0.2564f, 14.4322f)
                curveTo(0.1849f, 14.699f, 0.3432f, 14.9731f, 0.61f, 15.0446f)
                lineTo(6.4055f, 16.5975f)
                // These curves draw the rounded clapper under the rim, from (6.41, 16.60) to
                // (11.24, 17.89).
                curveTo(6.0999f, 17.7838f, 6.674f, 19.0208f, 7.7773f, 19.5533f)
                curveTo(7.9062f, 19.5993f, 8.0386f, 19.6348f, 8.1733f, 19.6594f)
                curveTo(9.507f, 20.0167f, 10.8778f, 19.2253f, 11.2352f, 17.8916f)
                lineTo(17.0307f, 19.4445f)
                curveTo(17.2974f, 19.516f, 17.5716f, 19.3577f, 17.6431f, 19.091f)
                lineTo(17.9019f, 18.125f)
                curveTo(17.9342f, 17.9972f, 17.9147f, 17.8617f, 17.8476f, 17.7481f)
                close()
            }.nodes,
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF0C0C0C)),
        )

        builder.addPath(
            pathData = PathBuilder().apply {
                // The badge is a disc of radius 5 centred on (16.76, 8), built from four curves
                // that span x 11.76 to 21.76.
                moveTo(11.7607f, 8.0f)
                curveTo(11.7607f, 5.2386f, 13.9993f, 3.0f, 16.7607f, 3.0f)
                curveTo(18.0868f, 3.0f, 19.3586f, 3.5268f, 20.2963f, 4.4645f)
                curveTo(21.234f, 5.4022f, 21.7607f, 6.6739f, 21.7607f, 8.0f)
                curveTo(21.7607f, 10.7614f, 19.5222f, 13.0f, 16.7607f, 13.0f)
                curveTo(13.9993f, 13.0f, 11.7607f, 10.7614f, 11.7607f, 8.0f)
                close()

                // The check-mark subpath lies wholly inside the disc. Under EvenOdd the overlap
                // counts twice and is left unpainted, so the check shows as a hole in the badge.
                moveTo(14.9257f, 9.69f)
                curveTo(15.1673f, 9.9308f, 15.4947f, 10.0657f, 15.8357f, 10.065f)
                curveTo(16.182f, 10.0697f, 16.5155f, 9.9345f, 16.7607f, 9.69f)
                lineTo(19.5107f, 6.93f)
                curveTo(19.6484f, 6.7822f, 19.6444f, 6.552f, 19.5016f, 6.4092f)
                curveTo(19.3587f, 6.2664f, 19.1285f, 6.2623f, 18.9807f, 6.4f)
                lineTo(16.2007f, 9.18f)
                curveTo(15.9903f, 9.3884f, 15.6512f, 9.3884f, 15.4407f, 9.18f)
                lineTo(14.2607f, 8.0f)
                curveTo(14.1173f, 7.9315f, 13.9463f, 7.9608f, 13.834f, 8.0732f)
                curveTo(13.7216f, 8.1856f, 13.6923f, 8.3566f, 13.7607f, 8.5f)
                lineTo(14.9257f, 9.69f)
                close()
            }.nodes,
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFF0C0C0C)),
        )

        // The finished vector holds both paths in the order they were added, so the badge draws
        // over the bell.
        return builder.build().also { _bellCheck = it }
    }
