/*
 * Lazily builds and caches a 24 dp vector icon of a ring holding a V-shaped mark with a short left
 * arm and a long right arm, all in one even-odd path. The OutlinedGroup getter fills the
 * file-private _check field on first access and returns that instance afterwards.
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

public val OutlinedGroup.Check: ImageVector
    get() {
        if (_check != null) {
            // !! is required because a mutable top-level var cannot be smart-cast after the null
            // check.
            return _check!!
        }
        _check = Builder(
            name = "Check", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth =
            24.0f, viewportHeight = 24.0f
        ).apply {
            // The outer circle has radius 10.25 and the inner circle radius 8.75, both centred on
            // (12, 12). Even-odd fill therefore leaves only the 1.5-unit ring between them filled:
            // (12, 2.5) is inside just the outer circle, while (12, 5) is inside both and stays
            // empty.
            path(fill = SolidColor(Color(0xFF0C0C0C)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd) {
                moveTo(12.0f, 1.75f)
                curveTo(6.3391f, 1.75f, 1.75f, 6.3391f, 1.75f, 12.0f)
                curveTo(1.75f, 17.6609f, 6.3391f, 22.25f, 12.0f, 22.25f)
                curveTo(17.6609f, 22.25f, 22.25f, 17.6609f, 22.25f, 12.0f)
                curveTo(22.2445f, 6.3414f, 17.6586f, 1.7555f, 12.0f, 1.75f)
                close()
                moveTo(20.75f, 12.0f)
                curveTo(20.75f, 16.8325f, 16.8325f, 20.75f, 12.0f, 20.75f)
                curveTo(7.1675f, 20.75f, 3.25f, 16.8325f, 3.25f, 12.0f)
                curveTo(3.25f, 7.1675f, 7.1675f, 3.25f, 12.0f, 3.25f)
                curveTo(16.8302f, 3.2555f, 20.7445f, 7.1698f, 20.75f, 12.0f)
                close()
                // This contour lies within the inner circle, so its points are enclosed three
                // times, an odd count, and the mark draws filled.
                moveTo(15.8905f, 8.9399f)
                lineTo(10.1805f, 15.2599f)
                curveTo(10.0833f, 15.3552f, 9.9277f, 15.3552f, 9.8305f, 15.2599f)
                lineTo(7.1705f, 12.4399f)
                curveTo(6.875f, 12.1645f, 6.4145f, 12.1727f, 6.1288f, 12.4583f)
                curveTo(5.8432f, 12.7439f, 5.8351f, 13.2044f, 6.1105f, 13.4999f)
                lineTo(8.7705f, 16.3199f)
                curveTo(9.4533f, 17.0001f, 10.5576f, 17.0001f, 11.2405f, 16.3199f)
                lineTo(16.9505f, 9.9999f)
                curveTo(17.1511f, 9.8129f, 17.2337f, 9.5313f, 17.1659f, 9.2656f)
                curveTo(17.098f, 8.9999f, 16.8905f, 8.7924f, 16.6248f, 8.7245f)
                curveTo(16.359f, 8.6566f, 16.0774f, 8.7393f, 15.8905f, 8.9399f)
                close()
            }
        }
            .build()
        return _check!!
    }

/**
 * Cache set once by the getter; null only before the first read.
 */
private var _check: ImageVector? = null
