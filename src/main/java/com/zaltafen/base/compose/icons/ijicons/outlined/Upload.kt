/*
 * Exposes a lazily cached 24 by 24 outlined vector icon as an extension property on OutlinedGroup.
 * The ImageVector is built on first access and stored in a file-private variable, which later
 * reads return directly. Its single filled path has two closed subpaths: a U-shaped tray open at
 * the top, and a vertical shaft rising to a chevron near y 3.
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

public val OutlinedGroup.Upload: ImageVector
    get() {
        // Reads after the first skip the builder entirely and return the same cached instance.
        if (_upload != null) {
            return _upload!!
        }
        // The viewport and default size are both 24, so path coordinates map one to one onto dp at
        // the default size.
        _upload = Builder(
            name = "Upload",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Only the fill is painted, since stroke is null. The two subpaths do not nest, so
            // EvenOdd leaves both fully filled.
            path(
                fill = SolidColor(Color(0xFF0C0C0C)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // The tray outline is one closed loop. It runs down the inner edge at x 19.0,
                // across at y 19, and up the inner edge at x 4.5, then back along the outer edges
                // at x 3.0, y 20.5 and x 20.5. This makes each wall 1.5 units thick, with 0.75
                // radius rounded tops.
                moveTo(19.75f, 13.7549f)
                curveTo(19.3358f, 13.7549f, 19.0f, 14.0907f, 19.0f, 14.5049f)
                verticalLineTo(15.7499f)
                curveTo(19.0f, 17.5419f, 17.542f, 18.9999f, 15.75f, 18.9999f)
                horizontalLineTo(7.75f)
                curveTo(5.958f, 18.9999f, 4.5f, 17.5419f, 4.5f, 15.7499f)
                verticalLineTo(14.5049f)
                curveTo(4.5f, 14.0907f, 4.1642f, 13.7549f, 3.75f, 13.7549f)
                curveTo(3.3358f, 13.7549f, 3.0f, 14.0907f, 3.0f, 14.5049f)
                verticalLineTo(15.7499f)
                curveTo(3.0f, 18.3689f, 5.131f, 20.4999f, 7.75f, 20.4999f)
                horizontalLineTo(15.75f)
                curveTo(18.369f, 20.4999f, 20.5f, 18.3689f, 20.5f, 15.7499f)
                verticalLineTo(14.5049f)
                curveTo(20.5f, 14.0907f, 20.1642f, 13.7549f, 19.75f, 13.7549f)
                close()
                // The shaft spans x 11.0002 to 12.5002, 1.5 wide, from y 4.781 down to a rounded
                // end at 14.418. The arms slope out to rounded points near x 7.7 and 15.8 at y
                // 6.8.
                moveTo(9.8012f, 3.807f)
                curveTo(10.3402f, 3.268f, 11.0502f, 3.0f, 11.7552f, 3.0f)
                curveTo(12.4522f, 3.0f, 13.1452f, 3.261f, 13.6672f, 3.784f)
                lineTo(15.7572f, 5.698f)
                curveTo(16.0622f, 5.977f, 16.0832f, 6.452f, 15.8032f, 6.758f)
                curveTo(15.5252f, 7.061f, 15.0512f, 7.083f, 14.7432f, 6.803f)
                lineTo(12.6302f, 4.867f)
                curveTo(12.5922f, 4.829f, 12.5422f, 4.813f, 12.5002f, 4.781f)
                verticalLineTo(14.418f)
                curveTo(12.5002f, 14.832f, 12.1642f, 15.168f, 11.7502f, 15.168f)
                curveTo(11.3362f, 15.168f, 11.0002f, 14.832f, 11.0002f, 14.418f)
                verticalLineTo(4.781f)
                curveTo(10.9472f, 4.82f, 10.8872f, 4.842f, 10.8392f, 4.889f)
                lineTo(8.7582f, 6.803f)
                curveTo(8.4532f, 7.083f, 7.9782f, 7.062f, 7.6982f, 6.759f)
                curveTo(7.4182f, 6.453f, 7.4372f, 5.979f, 7.7422f, 5.699f)
                lineTo(9.8012f, 3.807f)
                close()
            }
        }.build()
        // The non-null assertion is needed because smart casts do not apply to a mutable top-level
        // property, even right after it is assigned.
        return _upload!!
    }

private var _upload: ImageVector? = null
