/*
 * Supplies a sparkle icon as an extension property on OutlinedGroup. The icon is built on first
 * read and cached in a file-private variable that later reads return. It is made of three
 * four-pointed stars of decreasing size. Each star is its own path with a transparent fill and a
 * 1.5-unit stroke, so it shows only as an outline.
 */
package com.zaltafen.base.compose.icons.ijicons.outlined

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Round
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.ijicons.OutlinedGroup

/**
 * Null until the first read of Spark, and set only in the getter below.
 */
private var _Spark: ImageVector? = null

public val OutlinedGroup.Spark: ImageVector
    get() {
        if (_Spark != null) {
            return _Spark!!
        }
        _Spark = Builder(name = "Spark", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The fill's alpha byte is 00, so nothing is filled and NonZero has no visible effect.
            // The stroke extends 0.75 on each side of the path, so the bottom tip at y 21.7715
            // reaches about 22.52, still inside the 24-unit viewport.
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF0C0C0C)),
                    strokeLineWidth = 1.5f, strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // The largest star is centered at (14, 15), with every tip 6.7715 from the center
                // (8.2275 to 21.7715 vertically, 7.2275 to 20.7715 horizontally). Each tip is made
                // of two short straight segments, and the Round join softens the corner where they
                // meet.
                moveTo(14.7588f, 10.2793f)
                curveTo(15.438f, 12.1146f, 16.8854f, 13.562f, 18.7207f, 14.2412f)
                lineTo(20.7715f, 15.0f)
                lineTo(18.7207f, 15.7588f)
                curveTo(16.8854f, 16.438f, 15.438f, 17.8854f, 14.7588f, 19.7207f)
                lineTo(14.0f, 21.7715f)
                lineTo(13.2412f, 19.7207f)
                curveTo(12.562f, 17.8854f, 11.1146f, 16.438f, 9.2793f, 15.7588f)
                lineTo(7.2275f, 15.0f)
                lineTo(9.2793f, 14.2412f)
                curveTo(11.1146f, 13.562f, 12.562f, 12.1146f, 13.2412f, 10.2793f)
                lineTo(14.0f, 8.2275f)
                lineTo(14.7588f, 10.2793f)
                close()
            }
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF0C0C0C)),
                    strokeLineWidth = 1.5f, strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // A smaller star built the same way, centered at (5, 8), with its tips about 2.31
                // from the center: 5.6924 to 10.3066 vertically, 2.6924 to 7.3066 horizontally.
                moveTo(5.0283f, 5.7695f)
                curveTo(5.4059f, 6.7899f, 6.2101f, 7.5941f, 7.2305f, 7.9717f)
                lineTo(7.3066f, 8.0f)
                lineTo(7.2305f, 8.0283f)
                curveTo(6.2101f, 8.4059f, 5.4059f, 9.2101f, 5.0283f, 10.2305f)
                lineTo(5.0f, 10.3066f)
                lineTo(4.9717f, 10.2305f)
                curveTo(4.5941f, 9.2101f, 3.7899f, 8.4059f, 2.7695f, 8.0283f)
                lineTo(2.6924f, 8.0f)
                lineTo(2.7695f, 7.9717f)
                curveTo(3.7899f, 7.5941f, 4.5941f, 6.7899f, 4.9717f, 5.7695f)
                lineTo(5.0f, 5.6924f)
                lineTo(5.0283f, 5.7695f)
                close()
            }
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF0C0C0C)),
                    strokeLineWidth = 1.5f, strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // The smallest star is centered at (19, 4), with tips about 1.26 from the center.
                // It is made of four curves only, with no straight segments at the tips.
                moveTo(19.0f, 2.7393f)
                curveTo(19.2817f, 3.278f, 19.7212f, 3.7181f, 20.2598f, 4.0f)
                curveTo(19.7214f, 4.2817f, 19.2817f, 4.7214f, 19.0f, 5.2598f)
                curveTo(18.7181f, 4.7212f, 18.278f, 4.2817f, 17.7393f, 4.0f)
                curveTo(18.2782f, 3.7181f, 18.7182f, 3.2782f, 19.0f, 2.7393f)
                close()
            }
        }.build()
        return _Spark!!
    }
