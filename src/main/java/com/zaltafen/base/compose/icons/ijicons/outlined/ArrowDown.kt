/*
 * Builds the outlined ArrowDown image once, stores it in a file-private field, and returns that
 * instance on each later read of the OutlinedGroup property. Its single closed path traces a
 * downward chevron. Two arms run from rounded ends near x 6 and x 18 down to a rounded point near
 * (12, 15.28).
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
 * This field is null before the first read and holds the built image after it.
 */
private var _arrowDown: ImageVector? = null

public val OutlinedGroup.ArrowDown: ImageVector
    get() {
        // The getter returns the cached image here, so the path below is built only once.
        _arrowDown?.let { return it }
        _arrowDown = Builder(
            name = "ArrowDown",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // The path starts at the right arm's end, and the curve that follows rounds that
                // end from (18, 8.93) to (16.94, 8.93).
                moveTo(17.9999f, 8.9303f)
                curveTo(17.7071f, 8.6378f, 17.2327f, 8.6378f, 16.9399f, 8.9303f)
                // This is the inner edge of the right arm down to the apex. The inner apex lies at
                // y 13.77 and the outer one at y 15.28, so the chevron is about 1.5 thick at its
                // point.
                lineTo(12.1799f, 13.6803f)
                curveTo(12.1217f, 13.7389f, 12.0425f, 13.7719f, 11.9599f, 13.7719f)
                curveTo(11.8773f, 13.7719f, 11.7981f, 13.7389f, 11.7399f, 13.6803f)
                lineTo(6.9999f, 8.9303f)
                curveTo(6.8088f, 8.7409f, 6.5311f, 8.6679f, 6.2716f, 8.7388f)
                curveTo(6.012f, 8.8096f, 5.81f, 9.0136f, 5.7416f, 9.2738f)
                curveTo(5.6732f, 9.534f, 5.7488f, 9.8109f, 5.9399f, 10.0003f)
                lineTo(10.6899f, 14.7503f)
                curveTo(11.0293f, 15.0898f, 11.4898f, 15.2806f, 11.9699f, 15.2806f)
                curveTo(12.45f, 15.2806f, 12.9104f, 15.0898f, 13.2499f, 14.7503f)
                // This is the outer edge of the right arm, running back up toward its end.
                lineTo(17.9999f, 10.0003f)
                curveTo(18.2923f, 9.7075f, 18.2923f, 9.2331f, 17.9999f, 8.9403f)
                // The last curve stops at y 8.9403, which is 0.01 below the start. This short
                // vertical line brings the path back to the starting y before it closes.
                verticalLineTo(8.9303f)
                close()
            }
        }.build()

        // The field was set just above, so the !! only unwraps it.
        return _arrowDown!!
    }
