/*
 * Builds the filled downward chevron as a lazily cached ImageVector reached through FilledGroup.
 * The getter first checks the file-private cache. On the first read it assembles one even-odd path
 * on a 24 by 24 viewport, stores the result and returns it. Later reads return the stored
 * instance.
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
 * Holds the built vector after the first read and is null until then; only the getter below writes
 * it.
 */
private var _arrowDown: ImageVector? = null

/**
 * IjIcon ArrowDown - Filled
 */
public val FilledGroup.ArrowDown: ImageVector
    get() {
        val current = _arrowDown
        if (current != null) return current

        // The default size equals the viewport, so one path unit draws as one dp.
        val builder = ImageVector.Builder(
            name = "ArrowDown",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )

        builder.addPath(
            pathData = PathBuilder().apply {
                // The outline runs from the left arm down over the outer tip near (12.0, 15.3),
                // then up the right arm, and comes back along the inner edge near y 13.3, so the
                // chevron is about 2 units thick.
                moveTo(5.5251f, 9.6642f)
                curveTo(5.5236f, 9.93f, 5.6279f, 10.1855f, 5.8151f, 10.3742f)
                lineTo(9.8951f, 14.4542f)
                curveTo(11.0664f, 15.624f, 12.9639f, 15.624f, 14.1351f, 14.4542f)
                lineTo(18.2351f, 10.3642f)
                curveTo(18.5749f, 9.9674f, 18.5521f, 9.376f, 18.1827f, 9.0066f)
                curveTo(17.8133f, 8.6372f, 17.2219f, 8.6144f, 16.8251f, 8.9542f)
                lineTo(12.7251f, 13.0442f)
                curveTo(12.3351f, 13.4319f, 11.7052f, 13.4319f, 11.3151f, 13.0442f)
                lineTo(7.2351f, 8.9642f)
                curveTo(6.949f, 8.6757f, 6.5169f, 8.589f, 6.1416f, 8.7448f)
                curveTo(5.7664f, 8.9006f, 5.5228f, 9.2679f, 5.5251f, 9.6742f)
                // This steps back the 0.01 units between where the last curve ends and the start
                // point before closing.
                verticalLineTo(9.6642f)
                close()
            }.nodes,
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFF212121)),
        )

        return builder.build().also { _arrowDown = it }
    }
