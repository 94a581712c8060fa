/*
 * Defines the outlined location-pin glyph as a cached ImageVector on OutlinedGroup, built on first
 * read and reused afterwards. Its single even-odd path nests four closed contours, each inside the
 * previous one, so the fill alternates. The pin outline and a small ring at its centre are
 * painted, while the space between them and the middle of the ring stay empty.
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
 * Null until the getter first builds the vector; after that it holds the instance returned by all
 * later reads.
 */
private var _location: ImageVector? = null

public val OutlinedGroup.Location: ImageVector
    get() {
        // Returns early with the stored instance, so the path commands below are not run again.
        _location?.let {
            return it
        }
        _location = Builder(
            name = "Location",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // The outer contour is a rounded head starting at (12, 1.75) and narrowing to a
                // tip whose lowest point is at y 22.24. It is mirrored about x 12 (4.17 and 19.83
                // on either side).
                moveTo(11.9999f, 1.75f)
                curveTo(7.6778f, 1.7555f, 4.1754f, 5.2579f, 4.1699f, 9.58f)
                curveTo(4.1699f, 12.49f, 6.1099f, 16.41f, 9.9299f, 21.24f)
                curveTo(10.4306f, 21.8726f, 11.1931f, 22.2415f, 11.9999f, 22.2415f)
                curveTo(12.8067f, 22.2415f, 13.5692f, 21.8726f, 14.0699f, 21.24f)
                curveTo(17.8899f, 16.41f, 19.8299f, 12.49f, 19.8299f, 9.58f)
                curveTo(19.8244f, 5.2579f, 16.322f, 1.7555f, 11.9999f, 1.75f)
                close()
                // The second contour sits 1.5 units inside the outer one at the sides (x 5.67
                // versus 4.17). Being crossed twice, the area inside it is left unfilled.
                moveTo(18.3299f, 9.58f)
                curveTo(18.3299f, 12.14f, 16.4999f, 15.75f, 12.8899f, 20.31f)
                curveTo(12.671f, 20.5749f, 12.3435f, 20.7258f, 11.9999f, 20.72f)
                curveTo(11.6563f, 20.7258f, 11.3288f, 20.5749f, 11.1099f, 20.31f)
                curveTo(7.4999f, 15.75f, 5.6699f, 12.14f, 5.6699f, 9.58f)
                curveTo(5.6699f, 7.3185f, 6.8764f, 5.2288f, 8.8349f, 4.0981f)
                curveTo(10.7934f, 2.9673f, 13.2064f, 2.9673f, 15.1649f, 4.0981f)
                curveTo(17.1234f, 5.2288f, 18.3299f, 7.3185f, 18.3299f, 9.58f)
                close()
                // The third contour surrounds the centre point. It is crossed three times, so it
                // is filled again and forms the solid part of the ring.
                moveTo(10.8299f, 6.8f)
                curveTo(10.1842f, 7.0707f, 9.6706f, 7.5843f, 9.3999f, 8.23f)
                curveTo(8.9233f, 9.3121f, 9.1618f, 10.5759f, 9.9999f, 11.41f)
                curveTo(10.5296f, 11.9418f, 11.2494f, 12.2405f, 11.9999f, 12.24f)
                curveTo(12.4019f, 12.2376f, 12.7995f, 12.1561f, 13.1699f, 12.0f)
                curveTo(13.8163f, 11.7302f, 14.3301f, 11.2163f, 14.5999f, 10.57f)
                curveTo(15.0753f, 9.4903f, 14.839f, 8.2294f, 14.0047f, 7.3952f)
                curveTo(13.1705f, 6.561f, 11.9097f, 6.3246f, 10.8299f, 6.8f)
                close()
                // The innermost contour spans roughly x 10.7 to 13.3. It is crossed four times, so
                // it cuts the hole in the middle of the ring.
                moveTo(13.22f, 10.0003f)
                curveTo(13.1015f, 10.2796f, 12.8792f, 10.5019f, 12.6f, 10.6203f)
                curveTo(12.0809f, 10.8649f, 11.4642f, 10.7575f, 11.0585f, 10.3518f)
                curveTo(10.6528f, 9.9461f, 10.5454f, 9.3294f, 10.79f, 8.8103f)
                curveTo(10.9085f, 8.5311f, 11.1307f, 8.3088f, 11.41f, 8.1903f)
                curveTo(11.5967f, 8.1117f, 11.7973f, 8.0709f, 12.0f, 8.0703f)
                curveTo(12.3561f, 8.0679f, 12.6983f, 8.2084f, 12.95f, 8.4603f)
                curveTo(13.3475f, 8.8696f, 13.4546f, 9.4803f, 13.22f, 10.0003f)
                close()
            }
        }.build()

        // The assignment above only ever stores a non-null value, so this unwrap does not throw.
        return _location!!
    }
