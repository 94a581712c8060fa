/*
 * Supplies a 24 by 24 filled spark glyph as a Compose ImageVector on FilledGroup, built on first
 * read and cached in the file-private _spark. Three separate paths each draw one four-pointed
 * sparkle with rounded tips and concave flanks. All three use the same construction at different
 * sizes and positions. The viewport equals the 24dp default size, so coordinates read as dp at
 * default size.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.ijicons.FilledGroup

/**
 * Only the first read builds the three paths; after that the null check returns the stored vector.
 */
public val FilledGroup.Spark: ImageVector
    get() {
        if (_spark != null) {
            return _spark!!
        }
        _spark = Builder(name = "Spark", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The largest sparkle is centred at (14, 15). Its tip control points reach 6.892 and
            // 23.108 vertically and 5.892 and 22.108 horizontally, a half-span of 8.108 units.
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // Each arm ends in a short curve whose two control points sit past the tip,
                // rounding it off instead of meeting at a point. The following lineTo and curve
                // form the flank that bends in toward the centre before the next arm.
                moveTo(13.5345f, 7.3241f)
                curveTo(13.6944f, 6.892f, 14.3056f, 6.892f, 14.4655f, 7.3241f)
                lineTo(15.4625f, 10.0186f)
                curveTo(16.0658f, 11.6489f, 17.3511f, 12.9342f, 18.9814f, 13.5375f)
                lineTo(21.6759f, 14.5345f)
                curveTo(22.108f, 14.6944f, 22.108f, 15.3056f, 21.6759f, 15.4655f)
                lineTo(18.9814f, 16.4625f)
                curveTo(17.3511f, 17.0658f, 16.0658f, 18.3511f, 15.4625f, 19.9814f)
                lineTo(14.4655f, 22.6759f)
                curveTo(14.3056f, 23.108f, 13.6944f, 23.108f, 13.5345f, 22.6759f)
                lineTo(12.5375f, 19.9814f)
                curveTo(11.9342f, 18.3511f, 10.6489f, 17.0658f, 9.0186f, 16.4625f)
                lineTo(6.3241f, 15.4655f)
                curveTo(5.892f, 15.3056f, 5.892f, 14.6944f, 6.3241f, 14.5345f)
                lineTo(9.0186f, 13.5375f)
                curveTo(10.6489f, 12.9342f, 11.9342f, 11.6489f, 12.5375f, 10.0186f)
                lineTo(13.5345f, 7.3241f)
                close()
            }
            // The second sparkle, centred at (5, 8), is at exactly half scale with a half-span of
            // 4.054. For example, its top control y is 3.946 = 8 − 4.054.
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                moveTo(4.7673f, 4.162f)
                curveTo(4.8472f, 3.946f, 5.1528f, 3.946f, 5.2327f, 4.162f)
                lineTo(5.7313f, 5.5093f)
                curveTo(6.0329f, 6.3244f, 6.6756f, 6.9671f, 7.4907f, 7.2687f)
                lineTo(8.838f, 7.7673f)
                curveTo(9.054f, 7.8472f, 9.054f, 8.1528f, 8.838f, 8.2327f)
                lineTo(7.4907f, 8.7313f)
                curveTo(6.6756f, 9.0329f, 6.0329f, 9.6756f, 5.7313f, 10.4907f)
                lineTo(5.2327f, 11.838f)
                curveTo(5.1528f, 12.054f, 4.8472f, 12.054f, 4.7673f, 11.838f)
                lineTo(4.2687f, 10.4907f)
                curveTo(3.9671f, 9.6756f, 3.3244f, 9.0329f, 2.5093f, 8.7313f)
                lineTo(1.162f, 8.2327f)
                curveTo(0.946f, 8.1528f, 0.946f, 7.8472f, 1.162f, 7.7673f)
                lineTo(2.5093f, 7.2687f)
                curveTo(3.3244f, 6.9671f, 3.9671f, 6.3244f, 4.2687f, 5.5093f)
                lineTo(4.7673f, 4.162f)
                close()
            }
            // The third sparkle, centred at (19, 4), is at 0.375 scale with a half-span of 3.0405
            // = 8.108 × 0.375. Its top tip controls therefore reach y 0.9595 = 4 − 3.0405.
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                moveTo(18.8254f, 1.1215f)
                curveTo(18.8854f, 0.9595f, 19.1146f, 0.9595f, 19.1746f, 1.1215f)
                lineTo(19.5485f, 2.132f)
                curveTo(19.7747f, 2.7433f, 20.2567f, 3.2253f, 20.868f, 3.4516f)
                lineTo(21.8785f, 3.8254f)
                curveTo(22.0405f, 3.8854f, 22.0405f, 4.1146f, 21.8785f, 4.1746f)
                lineTo(20.868f, 4.5485f)
                curveTo(20.2567f, 4.7747f, 19.7747f, 5.2567f, 19.5485f, 5.868f)
                lineTo(19.1746f, 6.8785f)
                curveTo(19.1146f, 7.0405f, 18.8854f, 7.0405f, 18.8254f, 6.8785f)
                lineTo(18.4515f, 5.868f)
                curveTo(18.2253f, 5.2567f, 17.7433f, 4.7747f, 17.132f, 4.5485f)
                lineTo(16.1215f, 4.1746f)
                curveTo(15.9595f, 4.1146f, 15.9595f, 3.8854f, 16.1215f, 3.8254f)
                lineTo(17.132f, 3.4516f)
                curveTo(17.7433f, 3.2253f, 18.2253f, 2.7433f, 18.4515f, 2.132f)
                lineTo(18.8254f, 1.1215f)
                close()
            }
        }
        .build()
        // The value is non-null here because _spark was assigned just above and nothing in this
        // file writes null to it.
        return _spark!!
    }

/**
 * The cache slot is null until the first read of Spark and is never cleared by this file.
 */
private var _spark: ImageVector? = null
