/*
 * Builds a 24dp close (X) icon as an ImageVector on the first read and stores it in a file-private
 * variable. Each later read returns that stored instance without rebuilding.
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
 * Null until the getter first builds the icon.
 */
private var _close: ImageVector? = null

val FilledGroup.Close: ImageVector
    get() {
        if (_close != null) {
            return _close!!
        }
        _close = ImageVector.Builder(
            name = "Close",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The path is one closed subpath, so EvenOdd fills it as a plain solid shape. Stroke
            // is null, so the stroke fields have no visible effect.
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Traces the X outline starting at the right inner corner (13.47, 11.95). The four
                // inner corners sit about 1.42 units from the centre (12.05, 11.95), and each arm
                // ends in a rounded cap near the points at roughly 6 and 18 on each axis. For
                // example, the upper-right arm runs from (13.47, 11.95) to (18.26, 7.15).
                moveTo(13.4696f, 11.9505f)
                lineTo(18.2596f, 7.1505f)
                curveTo(18.5994f, 6.7537f, 18.5765f, 6.1623f, 18.2071f, 5.7929f)
                curveTo(17.8378f, 5.4235f, 17.2463f, 5.4007f, 16.8496f, 5.7405f)
                lineTo(12.0496f, 10.5305f)
                lineTo(7.2596f, 5.7405f)
                curveTo(6.8628f, 5.4007f, 6.2714f, 5.4235f, 5.902f, 5.7929f)
                curveTo(5.5326f, 6.1623f, 5.5098f, 6.7537f, 5.8496f, 7.1505f)
                lineTo(10.6396f, 11.9505f)
                lineTo(5.8496f, 16.7405f)
                curveTo(5.5642f, 16.9848f, 5.4399f, 17.3686f, 5.5278f, 17.7339f)
                curveTo(5.6156f, 18.0992f, 5.9009f, 18.3844f, 6.2662f, 18.4723f)
                curveTo(6.6315f, 18.5601f, 7.0152f, 18.4358f, 7.2596f, 18.1505f)
                lineTo(12.0496f, 13.3605f)
                lineTo(16.8496f, 18.1505f)
                curveTo(17.2463f, 18.4902f, 17.8378f, 18.4674f, 18.2071f, 18.098f)
                curveTo(18.5765f, 17.7287f, 18.5994f, 17.1372f, 18.2596f, 16.7405f)
                lineTo(13.4696f, 11.9505f)
                close()
            }
        }.build()

        return _close!!
    }
