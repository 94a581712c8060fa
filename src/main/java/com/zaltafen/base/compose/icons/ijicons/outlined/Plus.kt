/*
 * Builds a 24 by 24 plus-sign icon once and caches it in the file-private _plus, so reads of
 * OutlinedGroup.Plus after the first return that stored ImageVector. The whole shape is one closed
 * outline tracing both bars with rounded tips. Because it has no inner contour, the even-odd rule
 * fills it completely.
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

public val OutlinedGroup.Plus: ImageVector
    get() {
        // Skips the path replay when a previous read has already filled _plus.
        if (_plus != null) {
            return _plus!!
        }
        // A 24-unit viewport at 24 dp default size, so one path unit is one dp at default size.
        _plus = Builder(name = "Plus", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth
                = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF212121)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // The outline starts where the right arm meets the centre and runs through the
                // right, top, left and bottom tips in turn. The bars are about 1.41 to 1.46 units
                // thick; for example, the horizontal bar is 12.7385 - 11.2819 ≈ 1.457.
                moveTo(12.7542f, 12.7385f)
                lineTo(19.8252f, 12.7385f)
                curveTo(20.2056f, 12.695f, 20.4922f, 12.3719f, 20.4899f, 11.989f)
                curveTo(20.4602f, 11.6115f, 20.1603f, 11.3117f, 19.7828f, 11.2819f)
                lineTo(12.7117f, 11.2819f)
                lineTo(12.7117f, 4.2108f)
                curveTo(12.682f, 3.8333f, 12.3821f, 3.5335f, 12.0046f, 3.5037f)
                curveTo(11.6233f, 3.525f, 11.3188f, 3.8295f, 11.2975f, 4.2108f)
                lineTo(11.2975f, 11.2819f)
                lineTo(4.2265f, 11.2819f)
                curveTo(3.8451f, 11.3032f, 3.5406f, 11.6076f, 3.5194f, 11.989f)
                curveTo(3.5491f, 12.3665f, 3.8489f, 12.6664f, 4.2265f, 12.6961f)
                lineTo(11.2975f, 12.6961f)
                // The bottom arm runs straight down to y 19.7672, then two curves round its tip
                // through (12.0046, 20.2672).
                verticalLineTo(19.7672f)
                curveTo(11.4035f, 20.0668f, 11.6868f, 20.2672f, 12.0046f, 20.2672f)
                curveTo(12.3225f, 20.2672f, 12.6058f, 20.0668f, 12.7117f, 19.7672f)
                // Closing line from the bottom bar's right edge back up to the start point.
                lineTo(12.7542f, 12.7385f)
                close()
            }
        }.build()
        return _plus!!
    }

private var _plus: ImageVector? = null
