/*
 * Lazily builds and caches a 24 dp vector icon of a ring around a diagonal cross, drawn as one
 * even-odd path. The ring's two contours use the same coordinates as the ring in the Check icon.
 * The OutlinedGroup getter builds the path only while the file-private _closeCircle field is null
 * and returns the stored instance on every later read.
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

public val OutlinedGroup.CloseCircle: ImageVector
    get() {
        if (_closeCircle != null) {
            // The !! is required because a mutable top-level var cannot be smart-cast after the
            // null check.
            return _closeCircle!!
        }
        _closeCircle = Builder(
            name = "CloseCircle", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth =
            24.0f, viewportHeight = 24.0f
        ).apply {
            // Even-odd fill leaves only the 1.5-unit ring between the outer circle (radius 10.25)
            // and the inner circle (radius 8.75) filled. (12, 2.5) is enclosed once and drawn,
            // while (12, 5) is enclosed twice and empty. Because stroke is null, the stroke
            // settings do not change the result.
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
                // The cross starts at its right-hand notch, (13.06, 12.0), and traces four arms
                // that reach towards (7, 7), (17, 7), (7, 17) and (17, 17). Its notches at (12,
                // 11), (11, 12), (12, 13) and (13.06, 12) enclose the centre. Lying inside the
                // inner circle, the cross is a third enclosure, so it is filled.
                moveTo(13.0603f, 11.9996f)
                lineTo(17.0003f, 8.0116f)
                curveTo(17.2385f, 7.7118f, 17.2126f, 7.2807f, 16.9403f, 7.0116f)
                curveTo(16.6523f, 6.7657f, 16.2283f, 6.7657f, 15.9403f, 7.0116f)
                lineTo(12.0003f, 10.9996f)
                lineTo(7.984f, 7.0116f)
                curveTo(7.696f, 6.7657f, 7.2719f, 6.7657f, 6.984f, 7.0116f)
                curveTo(6.7293f, 7.2963f, 6.7293f, 7.7269f, 6.984f, 8.0116f)
                lineTo(11.0003f, 11.9996f)
                lineTo(6.984f, 16.0814f)
                curveTo(6.7293f, 16.3661f, 6.7293f, 16.7967f, 6.984f, 17.0814f)
                curveTo(7.2719f, 17.3273f, 7.696f, 17.3273f, 7.984f, 17.0814f)
                lineTo(12.0003f, 12.9996f)
                lineTo(16.0003f, 17.0814f)
                curveTo(16.2871f, 17.2184f, 16.6291f, 17.1597f, 16.8539f, 16.9349f)
                curveTo(17.0786f, 16.7102f, 17.1373f, 16.3682f, 17.0003f, 16.0814f)
                lineTo(13.0603f, 11.9996f)
                close()
            }
        }
            .build()
        return _closeCircle!!
    }

/**
 * Cache assigned only by the getter above; null until the first read.
 */
private var _closeCircle: ImageVector? = null
