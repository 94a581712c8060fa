/*
 * Builds a vector graphic of three horizontal bars, each carrying a round knob, on first use, and
 * exposes it as the Filter extension on OutlinedGroup. The first read constructs one even-odd
 * filled path and stores it in _filter. Later reads return the stored instance. Each bar outline
 * is matched, sometimes several subpaths later, by a smaller circle inside its knob. The even-odd
 * rule turns each such circle into a hole, so the knobs render as rings.
 */
package com.zaltafen.base.compose.icons.ijicons.outlined

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.ijicons.OutlinedGroup

/**
 * Cache for the built vector. It stays null until the first read of Filter.
 */
private var _filter: ImageVector? = null

val OutlinedGroup.Filter: ImageVector
    get() {
        // Returns the stored vector so the geometry below is built only when the cache is empty.
        if (_filter != null) {
            return _filter!!
        }
        // The 24-unit viewport matches the 24.dp default size, so one path unit equals 1 dp unless
        // the icon is drawn at another size.
        _filter = ImageVector.Builder(
            name = "Filter",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Under EvenOdd, only containment decides what is painted. The direction in which a
            // subpath is traced and its place in the list do not matter, which is why the top
            // knob's hole can come last.
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Top bar: a track 1.5 units thick, from y 5.75 to 7.25 and from x 3 to 21, with
                // rounded ends. Between x 5.11 and 9.89 it widens into a knob of radius 2.5
                // centred at (7.5, 6.5).
                moveTo(5.1144f, 5.75f)
                curveTo(5.433f, 4.7357f, 6.3806f, 4.0f, 7.5f, 4.0f)
                curveTo(8.6194f, 4.0f, 9.567f, 4.7357f, 9.8855f, 5.75f)
                horizontalLineTo(20.2286f)
                curveTo(20.6544f, 5.75f, 21.0f, 6.086f, 21.0f, 6.5f)
                curveTo(21.0f, 6.914f, 20.6544f, 7.25f, 20.2286f, 7.25f)
                horizontalLineTo(9.8855f)
                curveTo(9.567f, 8.2643f, 8.6194f, 9.0f, 7.5f, 9.0f)
                curveTo(6.3806f, 9.0f, 5.433f, 8.2643f, 5.1144f, 7.25f)
                horizontalLineTo(3.7714f)
                curveTo(3.3456f, 7.25f, 3.0f, 6.914f, 3.0f, 6.5f)
                curveTo(3.0f, 6.086f, 3.3456f, 5.75f, 3.7714f, 5.75f)
                horizontalLineTo(5.1144f)
                close()

                // Bottom bar: the same shape moved down by 11 units, so its knob is centred at
                // (7.5, 17.5) and its track runs from y 16.75 to 18.25.
                moveTo(7.5f, 15.0f)
                curveTo(8.6194f, 15.0f, 9.567f, 15.7357f, 9.8855f, 16.75f)
                horizontalLineTo(20.2286f)
                curveTo(20.6544f, 16.75f, 21.0f, 17.086f, 21.0f, 17.5f)
                curveTo(21.0f, 17.914f, 20.6544f, 18.25f, 20.2286f, 18.25f)
                horizontalLineTo(9.8855f)
                curveTo(9.567f, 19.2643f, 8.6194f, 20.0f, 7.5f, 20.0f)
                curveTo(6.3806f, 20.0f, 5.433f, 19.2643f, 5.1144f, 18.25f)
                horizontalLineTo(3.7714f)
                curveTo(3.3456f, 18.25f, 3.0f, 17.914f, 3.0f, 17.5f)
                curveTo(3.0f, 17.086f, 3.3456f, 16.75f, 3.7714f, 16.75f)
                horizontalLineTo(5.1144f)
                curveTo(5.433f, 15.7357f, 6.3806f, 15.0f, 7.5f, 15.0f)
                close()
                // inner circle
                moveTo(7.5f, 16.5f)
                // Four cubic arcs approximate a circle of radius 1 around (7.5, 17.5). Each
                // control point sits 0.5523 of the radius from its end point, the usual
                // quarter-circle factor. The ring left around the hole is 2.5 - 1 = 1.5 units
                // wide, matching the track thickness.
                curveTo(6.9477f, 16.5f, 6.5f, 16.9477f, 6.5f, 17.5f)
                curveTo(6.5f, 18.0523f, 6.9477f, 18.5f, 7.5f, 18.5f)
                curveTo(8.0523f, 18.5f, 8.5f, 18.0523f, 8.5f, 17.5f)
                curveTo(8.5f, 16.9477f, 8.0523f, 16.5f, 7.5f, 16.5f)
                close()

                // Middle bar: the knob sits on the right, centred at (16.5, 12), and the track
                // runs from y 11.25 to 12.75. The short straight segments join the knob and
                // end-cap curves to the track edges.
                moveTo(16.5f, 9.5f)
                curveTo(17.5572f, 9.5f, 18.4612f, 10.1562f, 18.8267f, 11.0836f)
                lineTo(18.8855f, 11.25f)
                horizontalLineTo(20.2286f)
                curveTo(20.6544f, 11.25f, 21.0f, 11.586f, 21.0f, 12.0f)
                curveTo(21.0f, 12.3795f, 20.7096f, 12.6935f, 20.3332f, 12.7431f)
                lineTo(20.2286f, 12.75f)
                horizontalLineTo(18.8855f)
                curveTo(18.567f, 13.7643f, 17.6194f, 14.5f, 16.5f, 14.5f)
                curveTo(15.4428f, 14.5f, 14.5388f, 13.8438f, 14.1733f, 12.9164f)
                lineTo(14.1145f, 12.75f)
                horizontalLineTo(3.7714f)
                curveTo(3.3456f, 12.75f, 3.0f, 12.414f, 3.0f, 12.0f)
                curveTo(3.0f, 11.6205f, 3.2904f, 11.3065f, 3.6668f, 11.2569f)
                lineTo(3.7714f, 11.25f)
                horizontalLineTo(14.1145f)
                curveTo(14.433f, 10.2357f, 15.3806f, 9.5f, 16.5f, 9.5f)
                close()
                // inner circle
                moveTo(16.5f, 11.0f)
                // Cut-out for the middle knob, centred at (16.5, 12) with the same radius of 1 as
                // the other holes.
                curveTo(15.9477f, 11.0f, 15.5f, 11.4477f, 15.5f, 12.0f)
                curveTo(15.5f, 12.5523f, 15.9477f, 13.0f, 16.5f, 13.0f)
                curveTo(17.0523f, 13.0f, 17.5f, 12.5523f, 17.5f, 12.0f)
                curveTo(17.5f, 11.4477f, 17.0523f, 11.0f, 16.5f, 11.0f)
                close()

                // inner circle of the first slider
                moveTo(7.5f, 5.5f)
                // This circle is traced in the opposite direction from the other two holes. Under
                // even-odd it still clears the centre of the top knob.
                curveTo(8.0523f, 5.5f, 8.5f, 5.9477f, 8.5f, 6.5f)
                curveTo(8.5f, 7.0523f, 8.0523f, 7.5f, 7.5f, 7.5f)
                curveTo(6.9477f, 7.5f, 6.5f, 7.0523f, 6.5f, 6.5f)
                curveTo(6.5f, 5.9477f, 6.9477f, 5.5f, 7.5f, 5.5f)
                close()
            }
        }.build()

        // Non-null because the builder result was stored just above.
        return _filter!!
    }
