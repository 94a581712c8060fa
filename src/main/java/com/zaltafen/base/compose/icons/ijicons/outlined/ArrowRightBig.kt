/*
 * Builds the outlined ArrowRightBig image on the first read, caches it in a file-private field,
 * and returns the same instance afterwards. Its single closed path outlines a right-pointing
 * arrow. A horizontal shaft 1.5 tall runs from x 4.69 to 17.13, and two head arms slope from round
 * ends near (13, 6) and (13, 18) to a tip just right of x 19.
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
 * This field is null until the first read and then holds the built image.
 */
private var _arrowRightBig: ImageVector? = null

public val OutlinedGroup.ArrowRightBig: ImageVector
    get() {
        // A stored image returns here without rebuilding.
        _arrowRightBig?.let { return it }
        _arrowRightBig = Builder(
            name = "ArrowRightBig",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // The path starts on the inner side of the upper head arm at the tip and runs
                // up-left to (14, 6). The three curves after it round that arm's end back to
                // (12.91, 7).
                moveTo(18.7204f, 10.7199f)
                lineTo(14.0004f, 5.9999f)
                curveTo(13.8382f, 5.75f, 13.5434f, 5.6198f, 13.2495f, 5.6682f)
                curveTo(12.9555f, 5.7166f, 12.718f, 5.9345f, 12.6445f, 6.2232f)
                curveTo(12.571f, 6.5119f, 12.6754f, 6.8168f, 12.9104f, 6.9999f)
                lineTo(17.1304f, 11.2199f)
                // This is the shaft's top edge, running from where it meets the upper arm at
                // (17.13, 11.22) to its left end. The two curves after it make a round end of
                // radius 0.75 centred at (5.44, 11.97).
                horizontalLineTo(5.4404f)
                curveTo(5.0262f, 11.2199f, 4.6904f, 11.5557f, 4.6904f, 11.9699f)
                curveTo(4.6904f, 12.3841f, 5.0262f, 12.7199f, 5.4404f, 12.7199f)
                horizontalLineTo(17.1304f)
                // The lower head arm mirrors the upper one across y 12. For example, its end curve
                // passes through y 17.7766, which is 24 minus the upper arm's 6.2232.
                lineTo(12.9104f, 16.9999f)
                curveTo(12.6754f, 17.183f, 12.571f, 17.4879f, 12.6445f, 17.7766f)
                curveTo(12.718f, 18.0653f, 12.9555f, 18.2832f, 13.2495f, 18.3316f)
                curveTo(13.5434f, 18.38f, 13.8382f, 18.2498f, 14.0004f, 17.9999f)
                lineTo(18.7504f, 13.2499f)
                // This curve rounds the tip using control points near x 19.4 and returns to the
                // starting point.
                curveTo(19.4294f, 12.5385f, 19.4161f, 11.415f, 18.7204f, 10.7199f)
                close()
            }
        }.build()

        return _arrowRightBig!!
    }
