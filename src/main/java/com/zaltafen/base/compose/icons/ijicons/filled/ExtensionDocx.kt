/*
 * Builds and caches a 24 by 24 vector image from four filled paths, exposed as the ExtensionDocx
 * property on FilledGroup. The first read constructs it through ImageVector.Builder and stores it
 * in a file-private field, and every later read returns that stored instance. All four paths share
 * one opaque fill colour, a null stroke and the non-zero rule. The first two each hold an outer
 * contour and an opposite-winding inner contour that cuts a hole. The last two are single closed
 * outlines, and the fourth mixes straight segments in with its curves.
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
 * Cache for the built image: null before the first get, set once there, then read by each later
 * get. Its private file scope means only the getter below writes it.
 */
private var _extensionDocx: ImageVector? = null

/**
 * The receiver is not used inside the getter, so the result does not depend on which FilledGroup
 * it is called on.
 */
public val FilledGroup.ExtensionDocx: ImageVector
    get() {
        // This fast path skips the builder entirely once the image exists.
        if (_extensionDocx != null) {
            return _extensionDocx!!
        }
        // Viewport units map to dp in the ratio default size over viewport, which is 1 here; at 36
        // dp the scale is 1.5, so x 12.0065 lands near 18.01 dp.
        _extensionDocx = Builder(name = "ExtensionDocx", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The stroke settings on each path have no effect while stroke is null; only the solid
            // fill is painted, and the alpha byte FF in the ARGB colour makes it opaque.
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(0.1992f, 14.5458f)
                curveTo(0.1992f, 15.1271f, 0.4999f, 15.4128f, 1.1013f, 15.4128f)
                horizontalLineTo(2.6949f)
                curveTo(4.6945f, 15.4128f, 5.7519f, 14.2301f, 5.7519f, 11.995f)
                curveTo(5.7519f, 9.7549f, 4.6945f, 8.5722f, 2.6949f, 8.5722f)
                horizontalLineTo(1.1013f)
                curveTo(0.4999f, 8.5722f, 0.1992f, 8.8578f, 0.1992f, 9.4392f)
                verticalLineTo(14.5458f)
                close()
                // The inner contour climbs the left edge at x 1.5523 from y 14.3053 to 9.6747,
                // crosses the top and returns along the bottom, the reverse of the outer contour.
                // With NonZero fill the two windings sum to zero there, so that region is a hole.
                moveTo(1.5523f, 14.3053f)
                verticalLineTo(9.6747f)
                horizontalLineTo(2.5245f)
                curveTo(3.7774f, 9.6747f, 4.3687f, 10.4164f, 4.3687f, 11.995f)
                curveTo(4.3687f, 13.5636f, 3.7824f, 14.3053f, 2.5245f, 14.3053f)
                horizontalLineTo(1.5523f)
                close()
            }
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(6.1933f, 12.4711f)
                curveTo(6.1933f, 14.3955f, 7.2657f, 15.5581f, 9.0999f, 15.5581f)
                curveTo(10.9241f, 15.5581f, 12.0065f, 14.3955f, 12.0065f, 12.4711f)
                verticalLineTo(11.579f)
                curveTo(12.0065f, 9.6296f, 10.9241f, 8.4419f, 9.0999f, 8.4419f)
                curveTo(7.2858f, 8.4419f, 6.1933f, 9.6296f, 6.1933f, 11.579f)
                verticalLineTo(12.4711f)
                close()
                // Inner loop of the second path; it starts at the top and turns clockwise on
                // screen, against the outer loop, so the NonZero rule leaves its interior
                // unpainted.
                moveTo(7.5464f, 11.574f)
                curveTo(7.5464f, 10.3262f, 8.1327f, 9.5745f, 9.0999f, 9.5745f)
                curveTo(10.0671f, 9.5745f, 10.6535f, 10.3262f, 10.6535f, 11.574f)
                verticalLineTo(12.4661f)
                curveTo(10.6535f, 13.6989f, 10.0671f, 14.4255f, 9.0999f, 14.4255f)
                curveTo(8.1327f, 14.4255f, 7.5464f, 13.6989f, 7.5464f, 12.4661f)
                verticalLineTo(11.574f)
                close()
            }
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // One closed outline with no inner subpath, so everything it encloses is filled.
                moveTo(12.5432f, 12.4109f)
                curveTo(12.5432f, 14.4155f, 13.5705f, 15.5581f, 15.3997f, 15.5581f)
                curveTo(16.2266f, 15.5581f, 16.9031f, 15.3276f, 17.3842f, 14.9116f)
                curveTo(17.7851f, 14.5759f, 18.0407f, 14.1349f, 18.0407f, 13.7741f)
                curveTo(18.0407f, 13.4383f, 17.8152f, 13.2178f, 17.4694f, 13.2178f)
                curveTo(17.2389f, 13.2178f, 17.0885f, 13.308f, 16.873f, 13.5736f)
                curveTo(16.5122f, 14.1349f, 16.0562f, 14.3955f, 15.4748f, 14.3955f)
                curveTo(14.4575f, 14.3955f, 13.9013f, 13.6788f, 13.9013f, 12.3658f)
                verticalLineTo(11.5891f)
                curveTo(13.9013f, 10.3262f, 14.4675f, 9.6045f, 15.4748f, 9.6045f)
                curveTo(16.0512f, 9.6045f, 16.4671f, 9.8651f, 16.848f, 10.4364f)
                curveTo(17.0635f, 10.702f, 17.2339f, 10.7973f, 17.4744f, 10.7973f)
                curveTo(17.8052f, 10.7973f, 18.0357f, 10.5768f, 18.0357f, 10.236f)
                curveTo(18.0357f, 9.9303f, 17.8302f, 9.5194f, 17.4944f, 9.1886f)
                curveTo(17.0083f, 8.7075f, 16.2666f, 8.4419f, 15.3997f, 8.4419f)
                curveTo(13.5905f, 8.4419f, 12.5432f, 9.5945f, 12.5432f, 11.5339f)
                verticalLineTo(12.4109f)
                close()
            }
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The fourth path is a single outline in which lineTo and horizontalLineTo give
                // sharp straight edges between the rounded curveTo ends. The short horizontal step
                // after the first lineTo spans 21.0479 minus 20.9878, about 0.06 units.
                moveTo(18.3117f, 14.8515f)
                curveTo(18.3117f, 15.2023f, 18.5823f, 15.4629f, 18.9582f, 15.4629f)
                curveTo(19.2188f, 15.4629f, 19.3541f, 15.3577f, 19.6498f, 14.9367f)
                lineTo(20.9878f, 12.9522f)
                horizontalLineTo(21.0479f)
                lineTo(22.4361f, 14.9367f)
                curveTo(22.7568f, 15.3727f, 22.8771f, 15.4629f, 23.1377f, 15.4629f)
                curveTo(23.5186f, 15.4629f, 23.7992f, 15.2023f, 23.7992f, 14.8515f)
                curveTo(23.7992f, 14.6911f, 23.7391f, 14.5358f, 23.5887f, 14.3403f)
                lineTo(21.8548f, 12.0201f)
                lineTo(23.5687f, 9.6296f)
                curveTo(23.724f, 9.4141f, 23.7842f, 9.2738f, 23.7842f, 9.1184f)
                curveTo(23.7842f, 8.7676f, 23.5086f, 8.507f, 23.1377f, 8.507f)
                curveTo(22.8671f, 8.507f, 22.7168f, 8.6223f, 22.4461f, 9.0332f)
                lineTo(21.1181f, 11.0729f)
                horizontalLineTo(21.053f)
                lineTo(19.6848f, 9.0332f)
                curveTo(19.3892f, 8.6123f, 19.2488f, 8.507f, 18.9832f, 8.507f)
                curveTo(18.6024f, 8.507f, 18.3217f, 8.7676f, 18.3217f, 9.1184f)
                curveTo(18.3217f, 9.2788f, 18.3869f, 9.4342f, 18.5372f, 9.6346f)
                lineTo(20.206f, 11.9649f)
                lineTo(18.5272f, 14.3403f)
                curveTo(18.3718f, 14.5608f, 18.3117f, 14.7012f, 18.3117f, 14.8515f)
                // The last curve already ends at the start point 18.3117, 14.8515, so close()
                // marks the contour closed without adding a visible edge.
                close()
            }
        }
        .build()
        // The assertion cannot fail here because the field was set just above.
        return _extensionDocx!!
    }
