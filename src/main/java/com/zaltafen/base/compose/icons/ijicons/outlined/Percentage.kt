/*
 * Builds a 24 by 24 percent-sign icon on first access and caches it in the file-private
 * _percentage, so later reads of OutlinedGroup.Percentage return the stored ImageVector. One
 * even-odd filled path holds five closed subpaths: an outer and an inner circle for each of the
 * two rings, and a slanted bar with rounded ends between the rings. Every curve is an absolute
 * cubic Bézier. Each circle uses eight of them, one per 45-degree arc.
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
 * The receiver is unused by the getter, so all OutlinedGroup instances share the one cached
 * vector.
 */
public val OutlinedGroup.Percentage: ImageVector
    get() {
        // Once built, the vector is returned directly. The `!!` is required because a mutable
        // top-level var cannot be smart-cast after the null check.
        if (_percentage != null) {
            return _percentage!!
        }
        // The viewport and default size are both 24, so path coordinates map one-to-one onto dp at
        // default size.
        _percentage = Builder(name = "Percentage", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The even-odd fill is what turns each small inner circle into a hole. Fill alpha 1
            // and a null stroke mean only the solid fill is drawn.
            path(fill = SolidColor(Color(0xFF0C0C0C)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // Outer circle of the upper-left ring, with centre (7, 7) and radius 1.75. The
                // start coordinate 5.7626 is 7 - 1.75 × cos 45° ≈ 7 - 1.2374, which is the
                // circle's upper-left diagonal point.
                moveTo(5.7626f, 5.7626f)
                curveTo(6.0908f, 5.4344f, 6.5359f, 5.25f, 7.0f, 5.25f)
                curveTo(7.4641f, 5.25f, 7.9092f, 5.4344f, 8.2374f, 5.7626f)
                curveTo(8.5656f, 6.0908f, 8.75f, 6.5359f, 8.75f, 7.0f)
                curveTo(8.75f, 7.4641f, 8.5656f, 7.9092f, 8.2374f, 8.2374f)
                curveTo(7.9092f, 8.5656f, 7.4641f, 8.75f, 7.0f, 8.75f)
                curveTo(6.5359f, 8.75f, 6.0908f, 8.5656f, 5.7626f, 8.2374f)
                curveTo(5.4344f, 7.9092f, 5.25f, 7.4641f, 5.25f, 7.0f)
                curveTo(5.25f, 6.5359f, 5.4344f, 6.0908f, 5.7626f, 5.7626f)
                close()
                // Inner circle of the same ring, radius 0.25 around (7, 7). Even-odd paints only
                // the band between radius 0.25 and 1.75, which is 1.5 units thick.
                moveTo(7.0f, 6.75f)
                curveTo(6.9337f, 6.75f, 6.8701f, 6.7763f, 6.8232f, 6.8232f)
                curveTo(6.7763f, 6.8701f, 6.75f, 6.9337f, 6.75f, 7.0f)
                curveTo(6.75f, 7.0663f, 6.7763f, 7.1299f, 6.8232f, 7.1768f)
                curveTo(6.8701f, 7.2237f, 6.9337f, 7.25f, 7.0f, 7.25f)
                curveTo(7.0663f, 7.25f, 7.1299f, 7.2237f, 7.1768f, 7.1768f)
                curveTo(7.2237f, 7.1299f, 7.25f, 7.0663f, 7.25f, 7.0f)
                curveTo(7.25f, 6.9337f, 7.2237f, 6.8701f, 7.1768f, 6.8232f)
                curveTo(7.1299f, 6.7763f, 7.0663f, 6.75f, 7.0f, 6.75f)
                close()
                // Slanted bar from near (18, 6) to near (6, 18). Each rounded end curves around a
                // centre at distance 0.75, since 18.5303 - 18 = 0.5303 ≈ 0.75 × cos 45°. That
                // makes the bar 1.5 units wide.
                moveTo(18.5303f, 5.4697f)
                curveTo(18.8232f, 5.7626f, 18.8232f, 6.2374f, 18.5303f, 6.5303f)
                // Straight lower-right edge of the bar. It moves -12 in x and +12 in y, so it runs
                // at 45 degrees, parallel to the opposite edge at the end of the subpath.
                lineTo(6.5303f, 18.5303f)
                curveTo(6.2374f, 18.8232f, 5.7626f, 18.8232f, 5.4697f, 18.5303f)
                curveTo(5.1768f, 18.2374f, 5.1768f, 17.7626f, 5.4697f, 17.4697f)
                lineTo(17.4697f, 5.4697f)
                curveTo(17.7626f, 5.1768f, 18.2374f, 5.1768f, 18.5303f, 5.4697f)
                close()
                // Lower-right ring: the upper-left ring shifted by (10, 10), with centre (17, 17)
                // and outer radius 1.75.
                moveTo(15.7626f, 15.7626f)
                curveTo(16.0908f, 15.4344f, 16.5359f, 15.25f, 17.0f, 15.25f)
                curveTo(17.4641f, 15.25f, 17.9092f, 15.4344f, 18.2374f, 15.7626f)
                curveTo(18.5656f, 16.0908f, 18.75f, 16.5359f, 18.75f, 17.0f)
                curveTo(18.75f, 17.4641f, 18.5656f, 17.9092f, 18.2374f, 18.2374f)
                curveTo(17.9092f, 18.5656f, 17.4641f, 18.75f, 17.0f, 18.75f)
                curveTo(16.5359f, 18.75f, 16.0908f, 18.5656f, 15.7626f, 18.2374f)
                curveTo(15.4344f, 17.9092f, 15.25f, 17.4641f, 15.25f, 17.0f)
                curveTo(15.25f, 16.5359f, 15.4344f, 16.0908f, 15.7626f, 15.7626f)
                close()
                // Its inner hole, radius 0.25 around (17, 17), which even-odd leaves unpainted.
                moveTo(17.0f, 16.75f)
                curveTo(16.9337f, 16.75f, 16.8701f, 16.7763f, 16.8232f, 16.8232f)
                curveTo(16.7763f, 16.8701f, 16.75f, 16.9337f, 16.75f, 17.0f)
                curveTo(16.75f, 17.0663f, 16.7763f, 17.1299f, 16.8232f, 17.1768f)
                curveTo(16.8701f, 17.2237f, 16.9337f, 17.25f, 17.0f, 17.25f)
                curveTo(17.0663f, 17.25f, 17.1299f, 17.2237f, 17.1768f, 17.1768f)
                curveTo(17.2237f, 17.1299f, 17.25f, 17.0663f, 17.25f, 17.0f)
                curveTo(17.25f, 16.9337f, 17.2237f, 16.8701f, 17.1768f, 16.8232f)
                curveTo(17.1299f, 16.7763f, 17.0663f, 16.75f, 17.0f, 16.75f)
                close()
            }
        }.build()
        // The value was assigned just above, so the `!!` cannot throw on this path.
        return _percentage!!
    }

/**
 * Holds the built icon after the first read. It starts as null and is not cleared in this file.
 */
private var _percentage: ImageVector? = null
