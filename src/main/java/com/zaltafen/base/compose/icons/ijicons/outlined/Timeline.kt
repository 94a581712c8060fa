/*
 * Defines a lazily built 24 by 24 outlined vector icon as an extension property on OutlinedGroup.
 * The getter builds the ImageVector once with the Compose vector builder, stores it in a
 * file-private nullable variable, and returns that same instance on every later read. The single
 * path holds two closed subpaths: a thick open arc ending in an angled tip, and a bent segment
 * with a rounded end. Both are filled with one opaque colour.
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

public val OutlinedGroup.Timeline: ImageVector
    get() {
        // A non-null cache means the vector was already built, so the Builder and path work run
        // only on the first read.
        if (_timeline != null) {
            return _timeline!!
        }
        // Both the viewport and the default size are 24, so one viewport unit maps to 1 dp at the
        // default size. Drawn at 48 dp, each unit becomes 2 dp.
        _timeline = Builder(
            name = "Timeline",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Stroke is null with zero width, so only the fill paints and the cap, join and miter
            // values have no visible effect. EvenOdd matters only where subpaths nest; here the
            // second subpath lies outside the band traced by the first, so both are filled.
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                moveTo(7.0878f, 11.3666f)
                lineTo(5.5837f, 13.3005f)
                curveTo(5.1795f, 10.6662f, 6.3697f, 7.9971f, 8.6825f, 6.5536f)
                curveTo(11.2748f, 4.9357f, 14.6307f, 5.2611f, 16.8638f, 7.3469f)
                curveTo(19.097f, 9.4327f, 19.6504f, 12.7586f, 18.213f, 15.4551f)
                curveTo(16.7756f, 18.1516f, 13.7059f, 19.5462f, 10.7294f, 18.8549f)
                curveTo(10.3412f, 18.7786f, 9.9606f, 19.0169f, 9.8596f, 19.3993f)
                curveTo(9.7834f, 19.7875f, 10.0217f, 20.1681f, 10.4041f, 20.2691f)
                curveTo(14.0478f, 21.1063f, 17.7991f, 19.3886f, 19.5458f, 16.083f)
                curveTo(21.2926f, 12.7775f, 20.598f, 8.7105f, 17.8533f, 6.1719f)
                curveTo(15.1086f, 3.6334f, 10.9998f, 3.2579f, 7.8405f, 5.2569f)
                curveTo(5.2637f, 6.8873f, 3.8438f, 9.7647f, 4.0147f, 12.7059f)
                lineTo(2.9229f, 11.6141f)
                curveTo(2.63f, 11.3212f, 2.1551f, 11.3212f, 1.8622f, 11.6141f)
                curveTo(1.5694f, 11.907f, 1.5694f, 12.3819f, 1.8622f, 12.6748f)
                lineTo(4.6907f, 15.5032f)
                curveTo(4.9847f, 15.7894f, 5.4541f, 15.7863f, 5.7443f, 15.4961f)
                lineTo(5.7372f, 15.5315f)
                lineTo(5.8008f, 15.4678f)
                lineTo(8.2757f, 12.2859f)
                curveTo(8.5295f, 11.9578f, 8.4694f, 11.4861f, 8.1414f, 11.2323f)
                curveTo(7.8133f, 10.9784f, 7.3416f, 11.0386f, 7.0878f, 11.3666f)
                close()
                moveTo(11.39f, 13.1583f)
                lineTo(15.0309f, 15.2888f)
                curveTo(15.3879f, 15.477f, 15.8299f, 15.3488f, 16.0309f, 14.9888f)
                curveTo(16.2273f, 14.632f, 16.103f, 14.1836f, 15.7509f, 13.9788f)
                lineTo(12.5f, 12.0583f)
                verticalLineTo(8.75f)
                // The rounded end is a cubic quarter circle. The control point sits 0.4142 from
                // the corner, about 0.5523 times the 0.75 radius, giving a tip 1.5 units wide from
                // x 11.0 to 12.5.
                curveTo(12.5f, 8.3358f, 12.1642f, 8.0f, 11.75f, 8.0f)
                curveTo(11.3358f, 8.0f, 11.0f, 8.3358f, 11.0f, 8.75f)
                verticalLineTo(12.4983f)
                curveTo(10.9993f, 12.7731f, 11.1489f, 13.0264f, 11.39f, 13.1583f)
                close()
            }
        }.build()
        // The non-null assertion is needed because a mutable top-level property cannot be smart
        // cast after the assignment. The value was just set, so it is non-null here.
        return _timeline!!
    }

/**
 * File-private cache read and written only by the getter above. It starts null and is assigned on
 * the first read.
 */
private var _timeline: ImageVector? = null
