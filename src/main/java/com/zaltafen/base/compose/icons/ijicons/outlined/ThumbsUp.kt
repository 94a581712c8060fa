/*
 * Provides an outlined thumbs-up icon as an extension property on OutlinedGroup, built on first
 * read and afterwards returned from a file-private variable. Its single even-odd path is the
 * ThumbsDown path turned 180 degrees about the viewport centre. Each point (x, y) there appears
 * here as (24 − x, 24 − y), to within rounding, with the same four contours in the same order.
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

public val OutlinedGroup.ThumbsUp: ImageVector
    get() {
        // A stored vector skips the build, so only the first read constructs the path.
        if (_thumbsUp != null) {
            return _thumbsUp!!
        }
        _thumbsUp = Builder(
            name = "ThumbsUp",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Same opaque fill and unused stroke settings as ThumbsDown, so the two icons match in
            // colour and weight.
            path(
                fill = SolidColor(Color(0xff0c0c0c)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // Outer hand, starting at the thumb tip at the top. For example, ThumbsDown's
                // (10.7529, 21.0) maps to (13.2471, 3.0).
                moveTo(13.2471f, 3.0f)
                lineTo(13.3335f, 3.0043f)
                curveTo(14.1415f, 3.0834f, 14.9931f, 4.2266f, 15.2069f, 5.4958f)
                curveTo(15.4122f, 6.7147f, 15.3714f, 8.0695f, 15.0844f, 9.5603f)
                lineTo(15.0f, 9.9702f)
                // Flat edge at y 9.9702 = 24 − 14.0298, running right to x 19.3251 = 24 − 4.6749.
                horizontalLineTo(19.3251f)
                curveTo(21.7566f, 9.9702f, 22.274f, 11.5238f, 21.8817f, 13.9136f)
                // Short segments approximating the right edge, from (21.8103, 14.3084) down to
                // (20.7275, 18.1924).
                lineTo(21.8103f, 14.3084f)
                lineTo(21.7239f, 14.7171f)
                curveTo(21.7083f, 14.7864f, 21.6921f, 14.8562f, 21.6754f, 14.9265f)
                lineTo(21.5683f, 15.355f)
                lineTo(21.4485f, 15.7957f)
                lineTo(21.0783f, 17.0702f)
                lineTo(20.8659f, 17.7683f)
                lineTo(20.7275f, 18.1924f)
                curveTo(20.0587f, 20.1636f, 19.3677f, 21.0f, 17.2956f, 21.0f)
                // Bottom edge at y 21, which turns into the left side at x 8; that side climbs to
                // y 12.5432.
                horizontalLineTo(11.0591f)
                curveTo(9.0f, 21.0f, 8.0f, 20.0f, 8.0f, 18.0f)
                verticalLineTo(12.5432f)
                curveTo(8.0f, 11.5835f, 8.2968f, 10.9506f, 8.7498f, 10.3107f)
                lineTo(8.9267f, 10.0698f)
                lineTo(9.6374f, 9.1649f)
                lineTo(9.8598f, 8.8726f)
                curveTo(9.8974f, 8.8222f, 9.9352f, 8.7708f, 9.9732f, 8.7184f)
                lineTo(10.2034f, 8.3915f)
                curveTo(10.8606f, 7.4272f, 11.5551f, 6.1256f, 12.1182f, 4.0864f)
                curveTo(12.3861f, 3.3646f, 12.7621f, 3.0429f, 13.1613f, 3.0041f)
                lineTo(13.2471f, 3.0f)
                close()
                // Outer cuff on the left, spanning x 2 to 6 and y 11 to 21; it mirrors the x 18 to
                // 22, y 3 to 13 cuff.
                moveTo(4.0f, 11.0f)
                curveTo(5.5f, 11.0f, 6.0f, 12.0f, 6.0f, 13.0f)
                verticalLineTo(19.0f)
                curveTo(6.0f, 19.9583f, 5.5408f, 20.9167f, 4.1823f, 20.9949f)
                lineTo(4.0f, 21.0f)
                curveTo(2.5f, 21.0f, 2.0f, 20.0f, 2.0f, 19.0f)
                verticalLineTo(13.0f)
                curveTo(2.0f, 12.0417f, 2.4592f, 11.0833f, 3.8177f, 11.0051f)
                lineTo(4.0f, 11.0f)
                close()
                // Inner hand, 1.5 inside the outer one: left side at x 9.5 against 8, bottom at y
                // 19.5 against 21. The band between the two contours is what gets filled.
                moveTo(13.4825f, 5.0086f)
                lineTo(13.437f, 4.925f)
                lineTo(13.4306f, 4.9493f)
                curveTo(13.0206f, 6.3148f, 12.5259f, 7.4539f, 11.9364f, 8.4576f)
                curveTo(11.6589f, 8.9302f, 11.3783f, 9.3466f, 11.0476f, 9.789f)
                lineTo(10.1442f, 10.9468f)
                lineTo(10.0099f, 11.1273f)
                curveTo(9.9897f, 11.1553f, 9.9704f, 11.1824f, 9.9518f, 11.2091f)
                curveTo(9.6552f, 11.6342f, 9.5289f, 11.9428f, 9.5045f, 12.3749f)
                lineTo(9.5f, 12.5432f)
                verticalLineTo(18.0f)
                curveTo(9.5f, 19.1228f, 9.8028f, 19.47f, 10.904f, 19.4981f)
                lineTo(17.2956f, 19.5f)
                curveTo(18.3426f, 19.5f, 18.6819f, 19.3437f, 19.0907f, 18.3111f)
                lineTo(19.21f, 17.9916f)
                lineTo(19.4934f, 17.1348f)
                lineTo(19.9438f, 15.6019f)
                lineTo(20.0927f, 15.0749f)
                curveTo(20.1388f, 14.9067f, 20.1812f, 14.7458f, 20.2201f, 14.5919f)
                lineTo(20.326f, 14.151f)
                lineTo(20.4103f, 13.7507f)
                curveTo(20.7414f, 12.0382f, 20.418f, 11.507f, 19.434f, 11.4721f)
                lineTo(19.3251f, 11.4702f)
                // Returns toward the thumb at x 13.1361 = 24 − 10.8639.
                horizontalLineTo(13.1361f)
                lineTo(13.5347f, 9.6495f)
                curveTo(13.8577f, 8.174f, 13.9178f, 6.8734f, 13.7277f, 5.745f)
                curveTo(13.6833f, 5.4814f, 13.5918f, 5.2245f, 13.4825f, 5.0086f)
                close()
                // Inner cuff, spanning x 3.5 to 4.5 and y 12.5 to 19.5. It cuts the hole that
                // leaves the cuff as a rim 1.5 wide.
                moveTo(4.0f, 12.5f)
                curveTo(3.5955f, 12.5f, 3.5117f, 12.5631f, 3.5012f, 12.9078f)
                lineTo(3.5f, 13.0f)
                verticalLineTo(19.0f)
                lineTo(3.5055f, 19.1726f)
                curveTo(3.5259f, 19.422f, 3.6114f, 19.4885f, 3.9054f, 19.4986f)
                lineTo(4.0f, 19.5f)
                curveTo(4.4045f, 19.5f, 4.4883f, 19.4369f, 4.4988f, 19.0922f)
                lineTo(4.5f, 13.0f)
                curveTo(4.5f, 12.5741f, 4.4383f, 12.5f, 4.0f, 12.5f)
                close()
            }
        }
            .build()
        return _thumbsUp!!
    }

/**
 * Null until ThumbsUp is first read; nothing here resets it.
 */
private var _thumbsUp: ImageVector? = null
