/*
 * Supplies a 24 by 24 filled share-style glyph as a Compose ImageVector, exposed as an extension
 * property on FilledGroup. The getter builds the vector once with ImageVector.Builder, stores it
 * in the file-private _share, and returns that stored instance on later reads. The single path
 * holds one outer contour: three discs joined by two diagonal bands. It is followed by three small
 * circles whose reversed winding makes them holes under the non-zero fill rule.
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
 * The first read runs every path command below; each later read stops at the null check and
 * returns the cached object.
 */
public val FilledGroup.Share: ImageVector
    get() {
        if (_share != null) {
            return _share!!
        }
        // The viewport size equals the default size, so one path unit is one dp at default size.
        // For example, the point (18, 22) lands 18dp right and 22dp down, and at a 48dp size it
        // lands at (36dp, 44dp).
        _share = Builder(name = "Share", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The stroke is null, so only the fill is painted and the width, cap, join and miter
            // values have nothing to act on. Color(0xFF212121) carries alpha FF, so the fill is
            // fully opaque.
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // The outer contour starts at the bottom of the lower disc (centre 18,19, radius
                // 3). It goes around that disc, the left disc centred at (6,12) and the upper disc
                // centred at (18,5), with each quarter of a circle drawn as one cubic curve.
                moveTo(18.0f, 22.0f)
                curveTo(17.1667f, 22.0f, 16.4583f, 21.7083f, 15.875f, 21.125f)
                curveTo(15.2917f, 20.5417f, 15.0f, 19.8333f, 15.0f, 19.0f)
                curveTo(15.0f, 18.9f, 15.025f, 18.6667f, 15.075f, 18.3f)
                // This straight run and the three later lineTo calls are the edges of the two
                // diagonal bands that link the left disc to the upper and lower discs.
                lineTo(8.05f, 14.2f)
                curveTo(7.7833f, 14.45f, 7.475f, 14.6458f, 7.125f, 14.7875f)
                curveTo(6.775f, 14.9292f, 6.4f, 15.0f, 6.0f, 15.0f)
                curveTo(5.1667f, 15.0f, 4.4583f, 14.7083f, 3.875f, 14.125f)
                curveTo(3.2917f, 13.5417f, 3.0f, 12.8333f, 3.0f, 12.0f)
                curveTo(3.0f, 11.1667f, 3.2917f, 10.4583f, 3.875f, 9.875f)
                curveTo(4.4583f, 9.2917f, 5.1667f, 9.0f, 6.0f, 9.0f)
                curveTo(6.4f, 9.0f, 6.775f, 9.0708f, 7.125f, 9.2125f)
                curveTo(7.475f, 9.3542f, 7.7833f, 9.55f, 8.05f, 9.8f)
                lineTo(15.075f, 5.7f)
                curveTo(15.0417f, 5.5833f, 15.0208f, 5.4708f, 15.0125f, 5.3625f)
                curveTo(15.0042f, 5.2542f, 15.0f, 5.1333f, 15.0f, 5.0f)
                curveTo(15.0f, 4.1667f, 15.2917f, 3.4583f, 15.875f, 2.875f)
                curveTo(16.4583f, 2.2917f, 17.1667f, 2.0f, 18.0f, 2.0f)
                curveTo(18.8333f, 2.0f, 19.5417f, 2.2917f, 20.125f, 2.875f)
                curveTo(20.7083f, 3.4583f, 21.0f, 4.1667f, 21.0f, 5.0f)
                curveTo(21.0f, 5.8333f, 20.7083f, 6.5417f, 20.125f, 7.125f)
                curveTo(19.5417f, 7.7083f, 18.8333f, 8.0f, 18.0f, 8.0f)
                curveTo(17.6f, 8.0f, 17.225f, 7.9292f, 16.875f, 7.7875f)
                curveTo(16.525f, 7.6458f, 16.2167f, 7.45f, 15.95f, 7.2f)
                lineTo(8.925f, 11.3f)
                curveTo(8.9583f, 11.4167f, 8.9792f, 11.5292f, 8.9875f, 11.6375f)
                curveTo(8.9958f, 11.7458f, 9.0f, 11.8667f, 9.0f, 12.0f)
                curveTo(9.0f, 12.1333f, 8.9958f, 12.2542f, 8.9875f, 12.3625f)
                curveTo(8.9792f, 12.4708f, 8.9583f, 12.5833f, 8.925f, 12.7f)
                lineTo(15.95f, 16.8f)
                curveTo(16.2167f, 16.55f, 16.525f, 16.3542f, 16.875f, 16.2125f)
                curveTo(17.225f, 16.0708f, 17.6f, 16.0f, 18.0f, 16.0f)
                curveTo(18.8333f, 16.0f, 19.5417f, 16.2917f, 20.125f, 16.875f)
                curveTo(20.7083f, 17.4583f, 21.0f, 18.1667f, 21.0f, 19.0f)
                curveTo(21.0f, 19.8333f, 20.7083f, 20.5417f, 20.125f, 21.125f)
                curveTo(19.5417f, 21.7083f, 18.8333f, 22.0f, 18.0f, 22.0f)
                close()
                // The first hole is a radius-1 circle around (18,19), traced bottom, right, top,
                // left. That is the opposite turn to the outer contour (bottom, left, ..., right),
                // so under NonZero the windings cancel and the disc stays unfilled. Tracing it the
                // other way would fill the hole in.
                moveTo(18.0f, 20.0f)
                curveTo(18.2833f, 20.0f, 18.5208f, 19.9042f, 18.7125f, 19.7125f)
                curveTo(18.9042f, 19.5208f, 19.0f, 19.2833f, 19.0f, 19.0f)
                curveTo(19.0f, 18.7167f, 18.9042f, 18.4792f, 18.7125f, 18.2875f)
                curveTo(18.5208f, 18.0958f, 18.2833f, 18.0f, 18.0f, 18.0f)
                curveTo(17.7167f, 18.0f, 17.4792f, 18.0958f, 17.2875f, 18.2875f)
                curveTo(17.0958f, 18.4792f, 17.0f, 18.7167f, 17.0f, 19.0f)
                curveTo(17.0f, 19.2833f, 17.0958f, 19.5208f, 17.2875f, 19.7125f)
                curveTo(17.4792f, 19.9042f, 17.7167f, 20.0f, 18.0f, 20.0f)
                close()
                // This is the same reversed-winding hole for the left disc, centred at (6, 12).
                moveTo(6.0f, 13.0f)
                curveTo(6.2833f, 13.0f, 6.5208f, 12.9042f, 6.7125f, 12.7125f)
                curveTo(6.9042f, 12.5208f, 7.0f, 12.2833f, 7.0f, 12.0f)
                curveTo(7.0f, 11.7167f, 6.9042f, 11.4792f, 6.7125f, 11.2875f)
                curveTo(6.5208f, 11.0958f, 6.2833f, 11.0f, 6.0f, 11.0f)
                curveTo(5.7167f, 11.0f, 5.4792f, 11.0958f, 5.2875f, 11.2875f)
                curveTo(5.0958f, 11.4792f, 5.0f, 11.7167f, 5.0f, 12.0f)
                curveTo(5.0f, 12.2833f, 5.0958f, 12.5208f, 5.2875f, 12.7125f)
                curveTo(5.4792f, 12.9042f, 5.7167f, 13.0f, 6.0f, 13.0f)
                close()
                // This is the hole for the upper disc, centred at (18, 5).
                moveTo(18.0f, 6.0f)
                curveTo(18.2833f, 6.0f, 18.5208f, 5.9042f, 18.7125f, 5.7125f)
                curveTo(18.9042f, 5.5208f, 19.0f, 5.2833f, 19.0f, 5.0f)
                curveTo(19.0f, 4.7167f, 18.9042f, 4.4792f, 18.7125f, 4.2875f)
                curveTo(18.5208f, 4.0958f, 18.2833f, 4.0f, 18.0f, 4.0f)
                curveTo(17.7167f, 4.0f, 17.4792f, 4.0958f, 17.2875f, 4.2875f)
                curveTo(17.0958f, 4.4792f, 17.0f, 4.7167f, 17.0f, 5.0f)
                curveTo(17.0f, 5.2833f, 17.0958f, 5.5208f, 17.2875f, 5.7125f)
                curveTo(17.4792f, 5.9042f, 17.7167f, 6.0f, 18.0f, 6.0f)
                close()
            }
        }
        .build()
        return _share!!
    }

/**
 * The cache slot for the built vector is null until the first read of Share, and nothing in this
 * file resets it.
 */
private var _share: ImageVector? = null
