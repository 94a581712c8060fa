/*
 * Builds the filled left-pointing arrow as a lazily cached 24 by 24 ImageVector on FilledGroup.
 * The first read traces one even-odd outline made of a shaft and a head, caches the built vector
 * and returns it. Later reads return the cached instance without rebuilding it.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.ijicons.FilledGroup

/**
 * Stays null until the getter's first build and holds that vector afterwards.
 */
private var _arrowLeftBig: ImageVector? = null

/**
 * IjIcon ArrowLeftBig - Filled
 */
public val FilledGroup.ArrowLeftBig: ImageVector
    get() {
        val current = _arrowLeftBig
        if (current != null) return current

        val builder = ImageVector.Builder(
            name = "ArrowLeftBig",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )

        builder.addPath(
            pathData = PathBuilder().apply {
                // The shaft's top edge runs along y 11 from x 18.5 to 7.42, where the upper half
                // of the head begins.
                moveTo(18.5004f, 11.0002f)
                horizontalLineTo(7.4204f)
                lineTo(11.2104f, 7.2102f)
                curveTo(11.6025f, 6.8181f, 11.6025f, 6.1823f, 11.2104f, 5.7902f)
                curveTo(10.8182f, 5.3981f, 10.1825f, 5.3981f, 9.7904f, 5.7902f)
                lineTo(5.7104f, 9.8802f)
                // This is the rounded head tip. The curve's midpoint is (5.71 + 3 × 4.54 + 3 ×
                // 4.54 + 5.71) / 8 ≈ 4.83 on x, on the centre line y 12.
                curveTo(4.5406f, 11.0515f, 4.5406f, 12.9489f, 5.7104f, 14.1202f)
                lineTo(9.7904f, 18.2002f)
                curveTo(10.1871f, 18.54f, 10.7786f, 18.5171f, 11.1479f, 18.1477f)
                curveTo(11.5173f, 17.7784f, 11.5401f, 17.1869f, 11.2004f, 16.7902f)
                lineTo(7.4104f, 13.0002f)
                horizontalLineTo(18.5004f)
                // These two curves form a half-circle cap of radius 1 centred on (18.5, 12), which
                // closes the 2-unit-thick shaft on the right.
                curveTo(19.0527f, 13.0002f, 19.5004f, 12.5525f, 19.5004f, 12.0002f)
                curveTo(19.5004f, 11.4479f, 19.0527f, 11.0002f, 18.5004f, 11.0002f)
                close()
            }.nodes,
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFF212121)),
        )

        // The built vector is stored before it is returned, so the path is assembled once per
        // cache lifetime.
        return builder.build().also { _arrowLeftBig = it }
    }
