/*
 * Builds a 24dp close icon as an ImageVector on the first read: a filled disc with an X cut out of
 * it. The result is cached in a file-private variable, and every later read returns that same
 * instance.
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
 * Null until first access; after that the getter skips the builder.
 */
private var _closeCircle: ImageVector? = null

val FilledGroup.CloseCircle: ImageVector
    get() {
        if (_closeCircle != null) {
            return _closeCircle!!
        }
        _closeCircle = ImageVector.Builder(
            name = "CloseCircle",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // EvenOdd makes the X a hole. The disc is one subpath and the X is another, so points
            // that lie inside both are left unfilled. Stroke is null, so the stroke settings draw
            // nothing.
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Circle of radius 10.25 centred at (12, 12), built from four cubic segments that
                // each approximate a quarter arc.
                moveTo(12.0f, 1.75f)
                curveTo(17.6586f, 1.7555f, 22.2445f, 6.3414f, 22.25f, 12.0f)
                curveTo(22.25f, 17.6609f, 17.6609f, 22.25f, 12.0f, 22.25f)
                curveTo(6.3391f, 22.25f, 1.75f, 17.6609f, 1.75f, 12.0f)
                curveTo(1.75f, 6.3391f, 6.3391f, 1.75f, 12.0f, 1.75f)
                close()
                // X cut-out with inner corners at (11, 12), (12, 13), (13.06, 12) and (12, 11).
                // Its arms end near (7, 7), (7, 17), (17, 17) and (17, 7), each with a short
                // curved cap.
                moveTo(6.9836f, 7.012f)
                curveTo(6.729f, 7.2967f, 6.729f, 7.7273f, 6.9836f, 8.012f)
                lineTo(11.0f, 12.0f)
                lineTo(6.9836f, 16.0818f)
                curveTo(6.729f, 16.3665f, 6.729f, 16.7971f, 6.9836f, 17.0818f)
                curveTo(7.2716f, 17.3277f, 7.6957f, 17.3277f, 7.9836f, 17.0818f)
                lineTo(12.0f, 13.0f)
                lineTo(16.0f, 17.0818f)
                curveTo(16.2868f, 17.2188f, 16.6288f, 17.1601f, 16.8536f, 16.9353f)
                curveTo(17.0783f, 16.7106f, 17.137f, 16.3686f, 17.0f, 16.0818f)
                lineTo(13.06f, 12.0f)
                lineTo(17.0f, 8.012f)
                curveTo(17.2382f, 7.7122f, 17.2123f, 7.2811f, 16.94f, 7.012f)
                curveTo(16.652f, 6.7661f, 16.228f, 6.7661f, 15.94f, 7.012f)
                lineTo(12.0f, 11.0f)
                lineTo(7.9836f, 7.012f)
                curveTo(7.6957f, 6.7661f, 7.2716f, 6.7661f, 6.9836f, 7.012f)
                close()
            }
        }.build()

        return _closeCircle!!
    }
