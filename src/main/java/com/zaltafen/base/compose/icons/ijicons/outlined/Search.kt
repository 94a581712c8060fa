/*
 * Supplies a magnifying-glass icon as an extension property on OutlinedGroup. The first read
 * builds one filled path with the Compose ImageVector builder and stores the result in a
 * file-private variable, and later reads return that same instance. The icon is 24 dp square over
 * a 24-unit viewport, so one path unit maps to one dp.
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
 * Null until the getter first runs, and assigned only inside it.
 */
private var _Search: ImageVector? = null

public val OutlinedGroup.Search: ImageVector
    get() {
        if (_Search != null) {
            return _Search!!
        }
        _Search = Builder(name = "Search", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // EvenOdd leaves the lens subpath unfilled because it lies inside the outer contour,
            // so its area is enclosed twice.
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The outer contour runs from the handle tip to the lens and around the lens about
                // 6.78 units from its center: for example, (13.9963, 4.427) sits 6.78 from (9.5,
                // 9.5). It then returns along the handle.
                moveTo(19.9996f, 18.9998f)
                lineTo(14.7696f, 13.6998f)
                curveTo(17.0134f, 10.8934f, 16.674f, 6.823f, 13.9963f, 4.427f)
                curveTo(11.3186f, 2.031f, 7.2355f, 2.1443f, 4.6948f, 4.6851f)
                curveTo(2.1541f, 7.2258f, 2.0408f, 11.3088f, 4.4368f, 13.9865f)
                curveTo(6.8327f, 16.6642f, 10.9032f, 17.0037f, 13.7096f, 14.7598f)
                lineTo(18.9996f, 19.9998f)
                curveTo(19.2864f, 20.1368f, 19.6284f, 20.0781f, 19.8532f, 19.8534f)
                curveTo(20.0779f, 19.6287f, 20.1366f, 19.2867f, 19.9996f, 18.9998f)
                close()
                // The lens hole is a circle of radius 5.25 around (9.5, 9.5), built from four
                // cubic arcs. The control offset 2.8995 is about 0.5523 × 5.25.
                moveTo(14.75f, 9.5f)
                curveTo(14.75f, 12.3995f, 12.3995f, 14.75f, 9.5f, 14.75f)
                curveTo(6.6005f, 14.75f, 4.25f, 12.3995f, 4.25f, 9.5f)
                curveTo(4.25f, 6.6005f, 6.6005f, 4.25f, 9.5f, 4.25f)
                curveTo(12.3972f, 4.2555f, 14.7445f, 6.6028f, 14.75f, 9.5f)
                close()
            }
        }.build()
        return _Search!!
    }
