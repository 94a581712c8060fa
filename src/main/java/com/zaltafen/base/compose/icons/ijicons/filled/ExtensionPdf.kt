/*
 * Builds a 24 by 24 dp vector image on first read and caches it in a file-private variable, so
 * later reads return the same ImageVector. The image is one even-odd filled path in a single
 * opaque dark gray, with no stroke. The path holds five closed subpaths laid left to right,
 * roughly across y 8 to 16.6. Two of them lie wholly inside earlier ones and become holes; the
 * last has no hole.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.ijicons.FilledGroup

/**
 * The getter reads nothing from its FilledGroup receiver, so every receiver shares the one cached
 * value in _extensionPdf.
 */
public val FilledGroup.ExtensionPdf: ImageVector
    get() {
        // The cache is a mutable top-level var, so Kotlin cannot smart-cast it after the null
        // check; the !! here and at the return only asserts what the check or the assignment just
        // established.
        if (_extensionPdf != null) {
            return _extensionPdf!!
        }
        // Viewport and default size are both 24, so one path unit is one dp at the default size.
        // Drawn at 48 dp, each unit scales to 2 dp and a point at x 12 lands at 24 dp.
        _extensionPdf = Builder(name = "ExtensionPdf", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Because stroke is null, the stroke width, cap, join and miter settings have no
            // visible effect and only the fill paints. EvenOdd is what turns the nested subpaths
            // below into holes rather than filled areas.
            path(fill = SolidColor(Color(0xFF212121)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    StrokeJoin.Companion.Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // First outer subpath, spanning x 1 to about 7.42 and y 8 to about 16.57. Its
                // straight edges come from verticalLineTo and horizontalLineTo, which keep the
                // other coordinate of the current point.
                moveTo(1.8559f, 16.5651f)
                curveTo(2.101f, 16.5651f, 2.304f, 16.477f, 2.4648f, 16.3008f)
                curveTo(2.6257f, 16.1247f, 2.7061f, 15.8662f, 2.7061f, 15.5253f)
                verticalLineTo(13.1414f)
                horizontalLineTo(4.2686f)
                curveTo(5.3141f, 13.1414f, 6.1011f, 12.9202f, 6.6296f, 12.4779f)
                curveTo(7.1581f, 12.0355f, 7.4224f, 11.3854f, 7.4224f, 10.5276f)
                curveTo(7.4224f, 10.1255f, 7.3573f, 9.7636f, 7.2271f, 9.4419f)
                curveTo(7.0969f, 9.1202f, 6.9063f, 8.8483f, 6.6555f, 8.6262f)
                curveTo(6.4046f, 8.404f, 6.1069f, 8.2451f, 5.7622f, 8.1494f)
                curveTo(5.4137f, 8.0498f, 4.9159f, 8.0f, 4.2686f, 8.0f)
                horizontalLineTo(2.08f)
                curveTo(1.7047f, 8.0f, 1.4308f, 8.0804f, 1.2585f, 8.2413f)
                curveTo(1.0862f, 8.4021f, 1.0f, 8.6702f, 1.0f, 9.0455f)
                verticalLineTo(15.5368f)
                curveTo(1.0f, 15.8738f, 1.0785f, 16.1295f, 1.2355f, 16.3037f)
                curveTo(1.3925f, 16.478f, 1.5993f, 16.5651f, 1.8559f, 16.5651f)
                close()
                // Lies wholly inside the previous subpath, so even-odd cuts it out. A point such
                // as (4, 10.5) is enclosed by both outlines, the count is 2, which is even, so it
                // stays unpainted.
                moveTo(3.855f, 11.8546f)
                horizontalLineTo(2.7061f)
                verticalLineTo(9.281f)
                horizontalLineTo(3.855f)
                curveTo(4.6171f, 9.281f, 5.1207f, 9.4055f, 5.3658f, 9.6544f)
                curveTo(5.5841f, 9.888f, 5.6933f, 10.1906f, 5.6933f, 10.5621f)
                curveTo(5.6933f, 10.8723f, 5.6224f, 11.1231f, 5.4807f, 11.3146f)
                curveTo(5.339f, 11.5061f, 5.1332f, 11.6439f, 4.8632f, 11.7282f)
                curveTo(4.5932f, 11.8125f, 4.2572f, 11.8546f, 3.855f, 11.8546f)
                close()
                // Second outer subpath, spanning x about 8.66 to 15.86. Its last horizontalLineTo
                // returns to the start point (11.9655, 16.4215), so close() adds no visible edge.
                moveTo(11.9655f, 16.4215f)
                curveTo(12.3523f, 16.4215f, 12.6999f, 16.3966f, 13.0082f, 16.3468f)
                curveTo(13.3165f, 16.297f, 13.6046f, 16.2108f, 13.8727f, 16.0883f)
                curveTo(14.1408f, 15.9657f, 14.3878f, 15.803f, 14.6138f, 15.6f)
                curveTo(14.901f, 15.3358f, 15.1365f, 15.0361f, 15.3203f, 14.701f)
                curveTo(15.5042f, 14.3659f, 15.6401f, 13.9896f, 15.7282f, 13.5722f)
                curveTo(15.8163f, 13.1548f, 15.8603f, 12.6933f, 15.8603f, 12.1878f)
                curveTo(15.8603f, 10.6559f, 15.4218f, 9.5146f, 14.5448f, 8.764f)
                curveTo(14.2078f, 8.4691f, 13.8325f, 8.2681f, 13.4189f, 8.1608f)
                curveTo(13.0053f, 8.0536f, 12.5093f, 8.0f, 11.9311f, 8.0f)
                horizontalLineTo(9.7079f)
                curveTo(9.3403f, 8.0f, 9.0741f, 8.0823f, 8.9094f, 8.247f)
                curveTo(8.7448f, 8.4117f, 8.6624f, 8.6778f, 8.6624f, 9.0455f)
                verticalLineTo(15.2209f)
                curveTo(8.6624f, 15.4928f, 8.6864f, 15.7139f, 8.7342f, 15.8844f)
                curveTo(8.7821f, 16.0548f, 8.8846f, 16.1869f, 9.0416f, 16.2807f)
                curveTo(9.1986f, 16.3746f, 9.4322f, 16.4215f, 9.7424f, 16.4215f)
                horizontalLineTo(11.9655f)
                close()
                // Hole for the previous subpath, spanning x 10.37 to about 14.13 and y 9.35 to
                // about 15.07, all inside that outline.
                moveTo(11.6611f, 15.0658f)
                horizontalLineTo(10.3686f)
                verticalLineTo(9.35f)
                horizontalLineTo(11.4945f)
                curveTo(12.0153f, 9.35f, 12.4596f, 9.4065f, 12.8272f, 9.5194f)
                curveTo(13.1949f, 9.6324f, 13.5041f, 9.8957f, 13.755f, 10.3093f)
                curveTo(14.0058f, 10.7229f, 14.1312f, 11.3452f, 14.1312f, 12.1763f)
                curveTo(14.1312f, 13.3558f, 13.8459f, 14.1869f, 13.2753f, 14.6694f)
                curveTo(13.1489f, 14.7805f, 12.9995f, 14.8666f, 12.8272f, 14.9279f)
                curveTo(12.6549f, 14.9892f, 12.4883f, 15.0275f, 12.3274f, 15.0428f)
                curveTo(12.1666f, 15.0581f, 11.9445f, 15.0658f, 11.6611f, 15.0658f)
                close()
                // Last subpath, spanning x about 17.13 to 23. No later subpath nests inside it, so
                // it is filled solid.
                moveTo(17.985f, 16.5651f)
                curveTo(18.234f, 16.5651f, 18.4379f, 16.4799f, 18.5968f, 16.3095f)
                curveTo(18.7558f, 16.139f, 18.8352f, 15.8777f, 18.8352f, 15.5253f)
                verticalLineTo(12.7507f)
                horizontalLineTo(21.6443f)
                curveTo(21.9009f, 12.7507f, 22.0943f, 12.6933f, 22.2245f, 12.5784f)
                curveTo(22.3547f, 12.4635f, 22.4198f, 12.3084f, 22.4198f, 12.1131f)
                curveTo(22.4198f, 11.9178f, 22.3557f, 11.7617f, 22.2274f, 11.6449f)
                curveTo(22.0991f, 11.5281f, 21.9047f, 11.4697f, 21.6443f, 11.4697f)
                horizontalLineTo(18.8352f)
                verticalLineTo(9.3155f)
                horizontalLineTo(22.1958f)
                curveTo(22.4677f, 9.3155f, 22.6697f, 9.2552f, 22.8018f, 9.1345f)
                curveTo(22.9339f, 9.0139f, 23.0f, 8.854f, 23.0f, 8.6549f)
                curveTo(23.0f, 8.4596f, 22.9339f, 8.3016f, 22.8018f, 8.181f)
                curveTo(22.6697f, 8.0603f, 22.4677f, 8.0f, 22.1958f, 8.0f)
                horizontalLineTo(18.1746f)
                curveTo(17.9333f, 8.0f, 17.7351f, 8.0354f, 17.58f, 8.1063f)
                curveTo(17.4249f, 8.1771f, 17.311f, 8.2901f, 17.2382f, 8.4452f)
                curveTo(17.1655f, 8.6003f, 17.1291f, 8.8004f, 17.1291f, 9.0455f)
                verticalLineTo(15.5253f)
                curveTo(17.1291f, 15.8738f, 17.2086f, 16.1342f, 17.3675f, 16.3066f)
                curveTo(17.5264f, 16.4789f, 17.7323f, 16.5651f, 17.985f, 16.5651f)
                close()
            }
        }
        .build()
        return _extensionPdf!!
    }

/**
 * Null until the first read, then holds the built image; nothing in this file clears it.
 */
private var _extensionPdf: ImageVector? = null
