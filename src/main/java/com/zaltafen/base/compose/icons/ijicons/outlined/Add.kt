/*
 * Builds the outlined Add image on the first read of OutlinedGroup.Add, keeps it in a file-private
 * field, and returns the same instance on every later read. One even-odd path holds three closed
 * loops. An outer circle of radius 10.25 and an inner circle of radius 8.75, both about (12, 12),
 * together leave a ring 1.5 wide, and a plus sign sits inside the inner circle. The fill is
 * opaque, since its alpha byte is FF.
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
 * This field is null until the first read and then holds the built image.
 */
private var _add: ImageVector? = null

public val OutlinedGroup.Add: ImageVector
    get() {
        // Every read after the first returns the stored instance here.
        _add?.let { return it }
        _add = Builder(
            name = "Add",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // No stroke is set, so only the fill is drawn and the cap, join and miter values have
            // no visible effect.
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // The outer circle has radius 10.25 and is drawn as four quarter arcs starting
                // from the top point (12, 1.75).
                moveTo(12.0f, 1.75f)
                curveTo(6.3391f, 1.75f, 1.75f, 6.3391f, 1.75f, 12.0f)
                curveTo(1.75f, 17.6609f, 6.3391f, 22.25f, 12.0f, 22.25f)
                curveTo(17.6609f, 22.25f, 22.25f, 17.6609f, 22.25f, 12.0f)
                curveTo(22.2445f, 6.3414f, 17.6586f, 1.7555f, 12.0f, 1.75f)
                close()
                // The inner circle has radius 8.75. A point between the two circles is enclosed
                // once and is filled, while a point inside both is enclosed twice and is left
                // empty.
                moveTo(20.75f, 12.0f)
                curveTo(20.75f, 16.8325f, 16.8325f, 20.75f, 12.0f, 20.75f)
                curveTo(7.1675f, 20.75f, 3.25f, 16.8325f, 3.25f, 12.0f)
                curveTo(3.25f, 7.1675f, 7.1675f, 3.25f, 12.0f, 3.25f)
                curveTo(16.8302f, 3.2555f, 20.7445f, 7.1698f, 20.75f, 12.0f)
                close()
                // The plus sign has arms 1.5 wide spanning 6.75 to 17.25 on each axis, and each
                // arm ends in a half-round cap of radius 0.75. For example, the top cap runs from
                // (12.75, 7.5) through (12, 6.75) to (11.25, 7.5). The sign lies inside both
                // circles, so it is enclosed three times and drawn filled.
                moveTo(16.5f, 11.25f)
                horizontalLineTo(12.75f)
                verticalLineTo(7.5f)
                curveTo(12.75f, 7.0858f, 12.4142f, 6.75f, 12.0f, 6.75f)
                curveTo(11.5858f, 6.75f, 11.25f, 7.0858f, 11.25f, 7.5f)
                verticalLineTo(11.25f)
                horizontalLineTo(7.5f)
                curveTo(7.0858f, 11.25f, 6.75f, 11.5858f, 6.75f, 12.0f)
                curveTo(6.75f, 12.4142f, 7.0858f, 12.75f, 7.5f, 12.75f)
                horizontalLineTo(11.25f)
                verticalLineTo(16.5f)
                curveTo(11.25f, 16.9142f, 11.5858f, 17.25f, 12.0f, 17.25f)
                curveTo(12.4142f, 17.25f, 12.75f, 16.9142f, 12.75f, 16.5f)
                verticalLineTo(12.75f)
                horizontalLineTo(16.5f)
                curveTo(16.9142f, 12.75f, 17.25f, 12.4142f, 17.25f, 12.0f)
                curveTo(17.25f, 11.5858f, 16.9142f, 11.25f, 16.5f, 11.25f)
                close()
            }
        }.build()

        // The field was assigned just above, so the !! only unwraps it.
        return _add!!
    }
