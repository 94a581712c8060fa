/*
 * Defines the outlined map glyph, a ring with four short ticks pointing inward from the top,
 * bottom, left and right, as a lazily cached ImageVector on OutlinedGroup. The getter shares the
 * cache-or-build pattern of the other outlined icons. Unlike them, its fill uses 0xFF0C0C0C rather
 * than 0xFF212121.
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
 * Stays null until the first read builds the vector, which every later read then reuses.
 */
private var _map: ImageVector? = null

public val OutlinedGroup.Map: ImageVector
    get() {
        _map?.let {
            return it
        }
        _map = Builder(
            name = "Map",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // There are two contours under EvenOdd. The second, a circle of radius about 10 around
            // (12, 12), is the outer edge. The first is drawn inside it and cut out, so only the
            // band between them and the ticks it leaves behind are filled.
            path(
                fill = SolidColor(Color(0xFF0C0C0C)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // The first contour walks the inner edge, and each tick is a notch into the hole.
                // For example, at the bottom it rises from y 20.5 to 18.09 between x 11.265 and
                // 12.7277, giving a width of about 1.46 with a rounded end.
                moveTo(12.7277f, 20.5005f)
                verticalLineTo(18.8213f)
                curveTo(12.7277f, 18.4176f, 12.4f, 18.09f, 11.9963f, 18.09f)
                curveTo(11.5926f, 18.09f, 11.265f, 18.4176f, 11.265f, 18.8213f)
                verticalLineTo(20.5005f)
                curveTo(7.1402f, 20.1495f, 3.8481f, 16.8535f, 3.499f, 12.7267f)
                horizontalLineTo(5.658f)
                curveTo(6.0617f, 12.7267f, 6.3893f, 12.3991f, 6.3893f, 11.9954f)
                curveTo(6.3893f, 11.5917f, 6.0617f, 11.264f, 5.658f, 11.264f)
                horizontalLineTo(3.5f)
                curveTo(3.8569f, 7.147f, 7.1451f, 3.8618f, 11.265f, 3.5098f)
                verticalLineTo(5.657f)
                curveTo(11.265f, 6.0607f, 11.5926f, 6.3884f, 11.9963f, 6.3884f)
                curveTo(12.4f, 6.3884f, 12.7277f, 6.0607f, 12.7277f, 5.657f)
                verticalLineTo(3.5098f)
                curveTo(16.8467f, 3.8628f, 20.1338f, 7.148f, 20.4907f, 11.264f)
                horizontalLineTo(18.8223f)
                curveTo(18.4186f, 11.264f, 18.0909f, 11.5917f, 18.0909f, 11.9954f)
                curveTo(18.0909f, 12.3991f, 18.4186f, 12.7267f, 18.8223f, 12.7267f)
                horizontalLineTo(20.4917f)
                curveTo(20.1426f, 16.8535f, 16.8515f, 20.1475f, 12.7277f, 20.5005f)
                close()
                // The outer boundary starts at its right-most point near (22, 12). Under even-odd
                // filling, the direction in which it is traced does not affect which areas are
                // filled.
                moveTo(21.9912f, 11.9951f)
                curveTo(21.9912f, 11.9912f, 21.9893f, 11.9893f, 21.9893f, 11.9863f)
                curveTo(21.9785f, 6.5041f, 17.5349f, 2.0478f, 12.0585f, 2.0127f)
                curveTo(12.0371f, 2.0107f, 12.0185f, 2.0f, 11.9961f, 2.0f)
                curveTo(11.9746f, 2.0f, 11.9551f, 2.0107f, 11.9337f, 2.0127f)
                curveTo(6.4505f, 2.0468f, 2.0f, 6.5139f, 2.0f, 12.0049f)
                curveTo(2.0f, 17.5163f, 6.4837f, 22.0f, 11.9951f, 22.0f)
                curveTo(17.5066f, 22.0f, 21.9902f, 17.5163f, 21.9902f, 12.0049f)
                verticalLineTo(12.001f)
                curveTo(21.9902f, 11.999f, 21.9912f, 11.9971f, 21.9912f, 11.9951f)
                close()
            }
        }.build()

        // Non-null because it was assigned just above.
        return _map!!
    }
