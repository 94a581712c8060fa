/*
 * Lazily builds an outlined bell as a 24 by 24 Compose vector and exposes it as an extension
 * property on OutlinedGroup. The first read runs the builder and keeps the result in a
 * file-private variable, so later reads return the same instance. The shape is one path made of
 * three closed subpaths. The even-odd fill rule makes the second and third subpaths holes in the
 * first, which is what leaves an outline rather than a solid bell.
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
 * Stays null until the getter first runs, then holds the vector that later reads return.
 */
private var bellVector: ImageVector? = null

public val OutlinedGroup.Bell: ImageVector
    get() {
        bellVector?.let { return it }
        bellVector = ImageVector.Builder(
            name = "Bell",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // With no stroke brush and a stroke width of 0, only the fill draws. The even-odd fill
            // type is what turns the two later subpaths into holes.
            path(
                fill = SolidColor(Color(0xFF0C0C0C)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer silhouette: the body sides sit at x 4.7502 and 19.2402, the knob tops out
                // near y 1.82, the base lies near y 19.75, and a bottom lobe between x 9.2702 and
                // 14.7302 reaches y 22.2096.
                moveTo(20.9502f, 17.3896f)
                lineTo(19.6102f, 16.0496f)
                curveTo(19.3753f, 15.8168f, 19.2423f, 15.5003f, 19.2402f, 15.1696f)
                verticalLineTo(10.9996f)
                curveTo(19.2584f, 7.857f, 17.2335f, 5.0668f, 14.2402f, 4.1096f)
                curveTo(14.2831f, 3.0606f, 13.6072f, 2.1167f, 12.6002f, 1.8196f)
                curveTo(11.9214f, 1.636f, 11.1957f, 1.7789f, 10.6371f, 2.2062f)
                curveTo(10.0786f, 2.6334f, 9.7507f, 3.2964f, 9.7502f, 3.9996f)
                verticalLineTo(4.1096f)
                curveTo(6.7569f, 5.0668f, 4.732f, 7.857f, 4.7502f, 10.9996f)
                verticalLineTo(15.1696f)
                curveTo(4.7482f, 15.5003f, 4.6151f, 15.8168f, 4.3802f, 16.0496f)
                lineTo(3.0002f, 17.3896f)
                curveTo(2.8069f, 17.5791f, 2.6986f, 17.8389f, 2.7002f, 18.1096f)
                verticalLineTo(18.9996f)
                curveTo(2.7002f, 19.4138f, 3.036f, 19.7496f, 3.4502f, 19.7496f)
                horizontalLineTo(9.2702f)
                curveTo(9.3963f, 20.9829f, 10.3211f, 21.985f, 11.5402f, 22.2096f)
                curveTo(11.69f, 22.2214f, 11.8404f, 22.2214f, 11.9902f, 22.2096f)
                curveTo(13.4127f, 22.2103f, 14.6009f, 21.1262f, 14.7302f, 19.7096f)
                horizontalLineTo(20.5002f)
                curveTo(20.9144f, 19.7096f, 21.2502f, 19.3738f, 21.2502f, 18.9596f)
                verticalLineTo(18.0696f)
                curveTo(21.2413f, 17.8128f, 21.1339f, 17.5693f, 20.9502f, 17.3896f)
                close()
                // First hole: a half-round region between x 10.7803 and 13.2203, reaching down to
                // about y 20.75. The lobe's lower edge sits about 1.46 below it (22.2096 minus
                // 20.75).
                moveTo(13.2203f, 19.75f)
                curveTo(13.0937f, 20.4205f, 12.4528f, 20.8656f, 11.7803f, 20.75f)
                curveTo(11.275f, 20.6503f, 10.88f, 20.2553f, 10.7803f, 19.75f)
                horizontalLineTo(13.2203f)
                close()
                // Second hole, the bell's interior. Its left wall sits 1.5099 inside the outer
                // side (6.2601 versus 4.7502), and its floor at y 18.26 is about 1.49 above the
                // outer base. It climbs into the knob to about y 3.2.
                moveTo(13.3201f, 5.41f)
                curveTo(15.9199f, 6.0118f, 17.7582f, 8.3314f, 17.7501f, 11.0f)
                verticalLineTo(15.17f)
                curveTo(17.7498f, 15.9019f, 18.0414f, 16.6037f, 18.5601f, 17.12f)
                lineTo(19.3701f, 17.93f)
                curveTo(19.4297f, 17.9843f, 19.4485f, 18.0704f, 19.417f, 18.1446f)
                curveTo(19.3855f, 18.2188f, 19.3106f, 18.2651f, 19.2301f, 18.26f)
                horizontalLineTo(4.7801f)
                curveTo(4.6996f, 18.2651f, 4.6247f, 18.2188f, 4.5932f, 18.1446f)
                curveTo(4.5617f, 18.0704f, 4.5805f, 17.9843f, 4.6401f, 17.93f)
                lineTo(5.4501f, 17.12f)
                curveTo(5.9664f, 16.6061f, 6.2577f, 15.9084f, 6.2601f, 15.18f)
                verticalLineTo(11.0f)
                curveTo(6.2509f, 8.3344f, 8.0842f, 6.0158f, 10.6801f, 5.41f)
                curveTo(11.0196f, 5.331f, 11.2599f, 5.0285f, 11.2601f, 4.68f)
                verticalLineTo(4.0f)
                curveTo(11.2601f, 3.732f, 11.403f, 3.4845f, 11.6351f, 3.3505f)
                curveTo(11.8671f, 3.2165f, 12.153f, 3.2165f, 12.3851f, 3.3505f)
                curveTo(12.6171f, 3.4845f, 12.7601f, 3.732f, 12.7601f, 4.0f)
                verticalLineTo(4.68f)
                curveTo(12.7592f, 5.0256f, 12.9946f, 5.3271f, 13.3301f, 5.41f)
                // The preceding curve ends at x 13.3301, 0.01 off this subpath's start, so this
                // line returns to x 13.3201 before close.
                horizontalLineTo(13.3201f)
                close()
            }
        }.build()
        // The variable cannot be null here because it was assigned just above.
        return bellVector!!
    }
