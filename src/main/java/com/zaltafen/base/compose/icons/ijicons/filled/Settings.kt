/*
 * Supplies a filled gear icon as a Compose ImageVector on FilledGroup. The getter builds it once
 * on first read and then serves it from the file-private _settings field. It is a single EvenOdd
 * path made of a six-toothed outer outline and a small inner circle, which the fill rule leaves as
 * a hole.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.ijicons.FilledGroup

public val FilledGroup.Settings: ImageVector
    get() {
        if (_settings != null) {
            return _settings!!
        }
        // The 24-unit viewport matches the 24dp default size, so at that size one unit is one dp.
        _settings = Builder(name = "Settings", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = EvenOdd) {
                // Outer outline: starts on the right, goes up over the top, down the left and back
                // along the bottom. Each tooth is a straight tip between two rounded corner
                // curves, and lines run from the teeth into curved notches.
                moveTo(20.9002f, 14.0001f)
                lineTo(19.2202f, 12.6901f)
                curveTo(19.2671f, 12.2513f, 19.2671f, 11.8088f, 19.2202f, 11.3701f)
                lineTo(20.9002f, 10.0001f)
                curveTo(21.2506f, 9.696f, 21.3458f, 9.1908f, 21.1302f, 8.7801f)
                lineTo(19.3402f, 5.68f)
                curveTo(19.0952f, 5.2852f, 18.6104f, 5.1112f, 18.1702f, 5.26f)
                lineTo(16.1702f, 6.0601f)
                curveTo(15.8008f, 5.814f, 15.409f, 5.6031f, 15.0002f, 5.43f)
                lineTo(14.7002f, 3.33f)
                curveTo(14.6395f, 2.8582f, 14.2359f, 2.5062f, 13.7602f, 2.5101f)
                // Flat tip of the top tooth, from x 13.7602 to 10.2002, about 3.56 units wide.
                horizontalLineTo(10.2002f)
                curveTo(9.7279f, 2.5055f, 9.3255f, 2.8522f, 9.2602f, 3.3201f)
                lineTo(9.0002f, 5.43f)
                curveTo(8.6012f, 5.6155f, 8.2197f, 5.8364f, 7.8602f, 6.0901f)
                lineTo(5.8602f, 5.2901f)
                curveTo(5.4254f, 5.1196f, 4.9313f, 5.2942f, 4.7002f, 5.7f)
                lineTo(2.8802f, 8.8201f)
                curveTo(2.6855f, 9.2207f, 2.7793f, 9.7018f, 3.1102f, 10.0001f)
                lineTo(4.7902f, 11.3101f)
                // All points of these two curves have x 4.7902, so together they draw a straight
                // vertical notch from y 11.3101 to 12.6301.
                curveTo(4.7902f, 11.5301f, 4.7902f, 11.7501f, 4.7902f, 11.9701f)
                curveTo(4.7902f, 12.1901f, 4.7902f, 12.4101f, 4.7902f, 12.6301f)
                lineTo(3.1102f, 14.0001f)
                curveTo(2.7599f, 14.3041f, 2.6646f, 14.8093f, 2.8802f, 15.2201f)
                lineTo(4.6702f, 18.3201f)
                curveTo(4.9153f, 18.7149f, 5.4f, 18.8889f, 5.8402f, 18.7401f)
                lineTo(7.8402f, 17.9401f)
                curveTo(8.2054f, 18.1959f, 8.5938f, 18.4169f, 9.0002f, 18.6001f)
                lineTo(9.3002f, 20.7001f)
                curveTo(9.3609f, 21.1719f, 9.7646f, 21.5239f, 10.2402f, 21.5201f)
                // Flat tip of the bottom tooth, from x 10.2402 to 13.8402, 3.6 units wide, within
                // a few hundredths of the top tooth.
                horizontalLineTo(13.8402f)
                curveTo(14.3126f, 21.5246f, 14.7149f, 21.1779f, 14.7802f, 20.7101f)
                lineTo(15.0002f, 18.6001f)
                curveTo(15.3993f, 18.4149f, 15.7809f, 18.194f, 16.1402f, 17.9401f)
                lineTo(18.1402f, 18.7401f)
                curveTo(18.5751f, 18.9106f, 19.0691f, 18.7359f, 19.3002f, 18.3301f)
                lineTo(21.1102f, 15.2101f)
                curveTo(21.3253f, 14.8062f, 21.2388f, 14.3078f, 20.9002f, 14.0001f)
                close()
                // Inner hole: a circle through about (12.0, 8.77) and (12.0, 15.27), so centred
                // near y 12.02 with radius about 3.25.
                moveTo(12.0002f, 15.2701f)
                curveTo(10.2079f, 15.27f, 8.754f, 13.819f, 8.7503f, 12.0267f)
                curveTo(8.7466f, 10.2344f, 10.1947f, 8.7774f, 11.987f, 8.7701f)
                curveTo(13.7793f, 8.7627f, 15.2392f, 10.2078f, 15.2502f, 12.0001f)
                // The last quarter of the circle is split into two curves that end back at the
                // start point.
                curveTo(15.2556f, 12.8655f, 14.9155f, 13.6973f, 14.3054f, 14.3111f)
                curveTo(13.6954f, 14.9249f, 12.8657f, 15.2701f, 12.0002f, 15.2701f)
                close()
            }
        }
        .build()
        return _settings!!
    }

private var _settings: ImageVector? = null
