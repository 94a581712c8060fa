/*
 * Supplies an X-shaped close glyph as a 24 by 24 ImageVector on OutlinedGroup. It is built from
 * one even-odd filled path and cached in a private file-level variable. The getter is the only way
 * to reach it. The first read builds and stores the vector, and every later read returns that same
 * instance.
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
 * Holds the built vector; it stays null until the first read of Close and is only assigned inside
 * that getter.
 */
private var _close: ImageVector? = null

public val OutlinedGroup.Close: ImageVector
    get() {
        // A top-level var can't be smart-cast, so the value is read once into a local to return it
        // as non-null without a second read.
        val current = _close
        if (current != null) return current
        _close = ImageVector.Builder(
            name = "Close",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).path(
            fill = SolidColor(Color(0xFF212121)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Traces the outline of the X in one closed contour, turning at four inner points
            // around the centre (12, 12). Each arm is a diagonal band, for example between x − y =
            // 1 and x − y = −1, so it is about 2 / √2 ≈ 1.41 units wide. The curves round the four
            // arm ends near the corners.
            moveTo(13.0596f, 11.9999f)
            lineTo(18.0596f, 6.9998f)
            curveTo(18.2978f, 6.7001f, 18.2719f, 6.269f, 17.9996f, 5.9998f)
            curveTo(17.7116f, 5.754f, 17.2876f, 5.754f, 16.9996f, 5.9998f)
            lineTo(11.9996f, 10.9999f)
            lineTo(6.9996f, 5.9998f)
            curveTo(6.7116f, 5.754f, 6.2876f, 5.754f, 5.9996f, 5.9998f)
            curveTo(5.7449f, 6.2846f, 5.7449f, 6.7151f, 5.9996f, 6.9998f)
            lineTo(10.9996f, 11.9999f)
            lineTo(5.9996f, 16.9999f)
            curveTo(5.7449f, 17.2846f, 5.7449f, 17.7152f, 5.9996f, 17.9999f)
            curveTo(6.2876f, 18.2458f, 6.7116f, 18.2458f, 6.9996f, 17.9999f)
            lineTo(11.9996f, 12.9999f)
            lineTo(16.9996f, 17.9999f)
            curveTo(17.2864f, 18.1368f, 17.6284f, 18.0782f, 17.8531f, 17.8534f)
            curveTo(18.0779f, 17.6287f, 18.1366f, 17.2867f, 17.9996f, 16.9999f)
            lineTo(13.0596f, 11.9999f)
            close()
        }.build()
        return _close!!
    }
