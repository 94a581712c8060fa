/*
 * Supplies a magnifying glass with three four-pointed sparkles as a Compose ImageVector exposed on
 * FilledGroup. On first read the getter builds four filled paths in order, caches the result in
 * the file-private _searchAi field, and returns that same instance on every later read. All four
 * paths share one fill colour. Only the lens path needs EvenOdd filling to punch out its opening.
 * Each sparkle is a single closed shape that does not cross itself, so it fills the same under
 * NonZero.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.ijicons.FilledGroup

public val FilledGroup.SearchAi: ImageVector
    get() {
        // Returning early keeps the builder from running again once the vector exists.
        if (_searchAi != null) {
            return _searchAi!!
        }
        // Viewport and default size are both 24, so at default size one path unit equals one dp.
        _searchAi = Builder(name = "SearchAi", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The first path is the magnifier, set toward the lower left so the sparkles fit in
            // the upper right.
            path(fill = SolidColor(Color(0xFF0C0C0C)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = EvenOdd) {
                // Outer outline of the glass: two curves over the top and right of the lens, then
                // the handle out to its rounded tip near (18.7, 22.2) and back, then two curves
                // round the bottom and left to the start.
                moveTo(3.4942f, 6.9984f)
                curveTo(6.0249f, 4.4677f, 10.0812f, 4.3229f, 12.7862f, 6.6664f)
                curveTo(15.4912f, 9.0099f, 15.9257f, 13.0451f, 13.7813f, 15.9105f)
                lineTo(18.7618f, 20.891f)
                curveTo(19.0929f, 21.2776f, 19.0708f, 21.8542f, 18.711f, 22.2142f)
                curveTo(18.3511f, 22.5742f, 17.7745f, 22.597f, 17.3878f, 22.266f)
                lineTo(12.4073f, 17.2855f)
                curveTo(9.5419f, 19.43f, 5.5058f, 18.9954f, 3.1622f, 16.2904f)
                curveTo(0.8188f, 13.5855f, 0.9637f, 9.5292f, 3.4942f, 6.9984f)
                close()
                // Inner circle centred at (8.3233, 11.8363) with radius about 4.87, since 13.1964
                // minus 8.3233 is 4.8731; EvenOdd turns it into the lens opening.
                moveTo(8.3233f, 6.9633f)
                curveTo(5.632f, 6.9633f, 3.4505f, 9.145f, 3.4503f, 11.8363f)
                curveTo(3.4503f, 14.5278f, 5.6318f, 16.7103f, 8.3233f, 16.7103f)
                curveTo(11.0147f, 16.7103f, 13.1964f, 14.5277f, 13.1964f, 11.8363f)
                curveTo(13.1961f, 9.1451f, 11.0146f, 6.9633f, 8.3233f, 6.9633f)
                close()
            }
            // Largest sparkle, centred near (19.0, 8.0) and about 7.68 units across, since 22.838
            // minus 15.1622 is 7.6758, and just as tall.
            path(fill = SolidColor(Color(0xFF0C0C0C)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // Each point ends in a short curve that rounds its tip. The curves between the
                // points bow in toward the centre, which gives the concave sides.
                moveTo(18.7667f, 4.1625f)
                curveTo(18.8466f, 3.9465f, 19.1524f, 3.9466f, 19.2325f, 4.1625f)
                lineTo(19.7305f, 5.5092f)
                curveTo(20.0322f, 6.3242f, 20.6763f, 6.9672f, 21.4913f, 7.2689f)
                lineTo(22.838f, 7.7679f)
                curveTo(23.0537f, 7.8481f, 23.0539f, 8.1538f, 22.838f, 8.2338f)
                lineTo(21.4913f, 8.7318f)
                curveTo(20.6763f, 9.0335f, 20.0321f, 9.6765f, 19.7305f, 10.4916f)
                lineTo(19.2325f, 11.8383f)
                curveTo(19.1524f, 12.0539f, 18.8466f, 12.0541f, 18.7667f, 11.8383f)
                lineTo(18.2686f, 10.4916f)
                curveTo(17.967f, 9.6765f, 17.3239f, 9.0335f, 16.5089f, 8.7318f)
                lineTo(15.1622f, 8.2338f)
                curveTo(14.9465f, 8.1537f, 14.9466f, 7.8481f, 15.1622f, 7.7679f)
                lineTo(16.5089f, 7.2689f)
                curveTo(17.3239f, 6.9673f, 17.9669f, 6.3242f, 18.2686f, 5.5092f)
                lineTo(18.7667f, 4.1625f)
                close()
            }
            // Middle sparkle, the same outline at half size: centred near (14.5, 4.5) and 3.84
            // units wide, from 12.5811 to 16.419.
            path(fill = SolidColor(Color(0xFF0C0C0C)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                moveTo(14.3829f, 2.5814f)
                curveTo(14.4229f, 2.4734f, 14.5753f, 2.4734f, 14.6153f, 2.5814f)
                lineTo(14.8653f, 3.2543f)
                curveTo(15.016f, 3.6615f, 15.3371f, 3.9832f, 15.7442f, 4.1342f)
                lineTo(16.419f, 4.3842f)
                curveTo(16.5265f, 4.4243f, 16.5265f, 4.5764f, 16.419f, 4.6166f)
                lineTo(15.7442f, 4.8656f)
                curveTo(15.3371f, 5.0166f, 15.016f, 5.3383f, 14.8653f, 5.7455f)
                lineTo(14.6153f, 6.4193f)
                curveTo(14.5749f, 6.5264f, 14.423f, 6.5266f, 14.3829f, 6.4193f)
                lineTo(14.1339f, 5.7455f)
                curveTo(13.983f, 5.338f, 13.6615f, 5.0164f, 13.254f, 4.8656f)
                lineTo(12.5811f, 4.6166f)
                curveTo(12.4735f, 4.5765f, 12.4736f, 4.4243f, 12.5811f, 4.3842f)
                lineTo(13.254f, 4.1342f)
                curveTo(13.6614f, 3.9834f, 13.983f, 3.6617f, 14.1339f, 3.2543f)
                lineTo(14.3829f, 2.5814f)
                close()
            }
            // Smallest sparkle, centred near (21.5, 2.5) and about 2.88 units wide, from 20.0606
            // to 22.9395; its top tip reaches y 1.06, close to the canvas edge.
            path(fill = SolidColor(Color(0xFF0C0C0C)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                moveTo(21.4132f, 1.0609f)
                curveTo(21.4432f, 0.9801f, 21.558f, 0.98f, 21.588f, 1.0609f)
                lineTo(21.7735f, 1.5658f)
                curveTo(21.8866f, 1.8714f, 22.1291f, 2.1128f, 22.4346f, 2.226f)
                lineTo(22.9395f, 2.4125f)
                curveTo(23.0203f, 2.4425f, 23.0203f, 2.5572f, 22.9395f, 2.5873f)
                lineTo(22.4346f, 2.7748f)
                curveTo(22.1292f, 2.8879f, 21.8866f, 3.1285f, 21.7735f, 3.434f)
                lineTo(21.588f, 3.9388f)
                curveTo(21.5578f, 4.0195f, 21.4432f, 4.0197f, 21.4132f, 3.9388f)
                lineTo(21.2257f, 3.434f)
                curveTo(21.1126f, 3.1287f, 20.8717f, 2.888f, 20.5665f, 2.7748f)
                lineTo(20.0606f, 2.5873f)
                curveTo(19.9803f, 2.5571f, 19.9804f, 2.4428f, 20.0606f, 2.4125f)
                lineTo(20.5665f, 2.226f)
                curveTo(20.8718f, 2.1128f, 21.1126f, 1.8712f, 21.2257f, 1.5658f)
                lineTo(21.4132f, 1.0609f)
                close()
            }
        }
        .build()
        return _searchAi!!
    }

private var _searchAi: ImageVector? = null
