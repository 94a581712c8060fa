/*
 * Lazily builds and caches a 24 dp vector icon made of a single closed contour shaped as a V with
 * a short left arm and a long right arm, with no surrounding ring. The OutlinedGroup getter builds
 * it only while the file-private _checkBig field is null and returns the stored instance
 * afterwards.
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

public val OutlinedGroup.CheckBig: ImageVector
    get() {
        if (_checkBig != null) {
            return _checkBig!!
        }
        _checkBig = Builder(
            name = "CheckBig", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth =
            24.0f, viewportHeight = 24.0f
        ).apply {
            // With one contour, even-odd fill simply fills its interior. The two parallel edges of
            // each arm sit about 1.06 units apart vertically, from (20, 6.47) to (20, 7.53) at the
            // right tip and from (3.94, 12.42) to (3.94, 13.48) at the left one.
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd) {
                moveTo(20.0f, 6.4703f)
                curveTo(19.7072f, 6.1779f, 19.2329f, 6.1779f, 18.94f, 6.4703f)
                lineTo(9.9f, 15.5303f)
                curveTo(9.4051f, 16.004f, 8.625f, 16.004f, 8.13f, 15.5303f)
                lineTo(5.0f, 12.4203f)
                curveTo(4.7029f, 12.1384f, 4.2372f, 12.1384f, 3.94f, 12.4203f)
                curveTo(3.6476f, 12.7131f, 3.6476f, 13.1875f, 3.94f, 13.4803f)
                lineTo(7.05f, 16.5903f)
                curveTo(7.5658f, 17.1063f, 8.2655f, 17.3962f, 8.995f, 17.3962f)
                curveTo(9.7246f, 17.3962f, 10.4243f, 17.1063f, 10.94f, 16.5903f)
                lineTo(20.0f, 7.5303f)
                curveTo(20.2925f, 7.2375f, 20.2925f, 6.7631f, 20.0f, 6.4703f)
                close()
            }
        }
            .build()
        return _checkBig!!
    }

/**
 * Cache written only by the getter above; null until first access.
 */
private var _checkBig: ImageVector? = null
