/*
 * Builds the filled upward chevron as a lazily cached 24 by 24 ImageVector on FilledGroup. The
 * getter returns the cached vector when one exists. Otherwise it traces one even-odd outline,
 * stores the result and returns it.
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
 * Cache for the built vector; it is null until the first read of ArrowTop.
 */
private var _arrowTop: ImageVector? = null

/**
 * IjIcon ArrowTop - Filled
 */
public val FilledGroup.ArrowTop: ImageVector
    get() {
        val current = _arrowTop
        if (current != null) return current

        val builder = ImageVector.Builder(
            name = "ArrowTop",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )

        builder.addPath(
            pathData = PathBuilder().apply {
                // The outline starts at the right end and traces the outer edge over the apex at
                // about (12.15, 8.69), then the left arm, then returns along the inner edge, whose
                // apex is near y 10.69, giving a thickness of about 2 units.
                moveTo(18.6399f, 14.3607f)
                curveTo(18.6414f, 14.0949f, 18.5371f, 13.8394f, 18.3499f, 13.6507f)
                lineTo(14.2699f, 9.5707f)
                curveTo(13.0986f, 8.4009f, 11.2012f, 8.4009f, 10.0299f, 9.5707f)
                lineTo(5.9299f, 13.6607f)
                curveTo(5.5901f, 14.0575f, 5.613f, 14.6489f, 5.9823f, 15.0183f)
                curveTo(6.3517f, 15.3877f, 6.9432f, 15.4105f, 7.3399f, 15.0707f)
                lineTo(11.4399f, 10.9807f)
                curveTo(11.83f, 10.593f, 12.4599f, 10.593f, 12.8499f, 10.9807f)
                lineTo(16.9299f, 15.0607f)
                curveTo(17.216f, 15.3492f, 17.6482f, 15.4359f, 18.0234f, 15.2801f)
                curveTo(18.3986f, 15.1243f, 18.6423f, 14.757f, 18.6399f, 14.3507f)
                // This moves back the 0.01 units from the last curve's end to the starting y
                // before closing.
                verticalLineTo(14.3607f)
                close()
            }.nodes,
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFF212121)),
        )

        // Caches the vector so that later reads skip the path building.
        return builder.build().also { _arrowTop = it }
    }
