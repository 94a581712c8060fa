/*
 * Builds a 24 by 24 left-pointing chevron icon on first read and caches it in a file-level
 * variable, so later reads return the same ImageVector. The getter on OutlinedGroup checks the
 * cache, builds one filled path with the vector builder, stores the result and returns it.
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
 * Null until the getter first runs; after that it holds the built icon for the rest of the
 * process.
 */
private var _arrowLeft: ImageVector? = null

val OutlinedGroup.ArrowLeft: ImageVector
    get() {
        _arrowLeft?.let { return it }

        _arrowLeft = ImageVector.Builder(
            name = "ArrowLeft",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The shape is filled only, with a fixed dark grey; because stroke is null, the stroke
            // width, cap, join and miter settings draw nothing.
            path(
                fill = SolidColor(Color(0xFF212121)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Coordinates are in the 0 to 24 viewport units. The outline starts beside the
                // inner tip, runs up to the top end at about (15, 6), rounds it, comes back along
                // the outer edge to the tip near x 8.7, goes down to the bottom end near (15, 18),
                // and returns to the start.
                moveTo(10.2797f, 12.2199f)
                curveTo(10.2211f, 12.1617f, 10.1881f, 12.0825f, 10.1881f, 11.9999f)
                curveTo(10.1881f, 11.9172f, 10.2211f, 11.8381f, 10.2797f, 11.7799f)
                lineTo(14.9997f, 6.9998f)
                curveTo(15.2544f, 6.7151f, 15.2544f, 6.2846f, 14.9997f, 5.9998f)
                curveTo(14.7117f, 5.754f, 14.2877f, 5.754f, 13.9997f, 5.9998f)
                lineTo(9.2197f, 10.7199f)
                curveTo(8.8802f, 11.0593f, 8.6895f, 11.5197f, 8.6895f, 11.9999f)
                curveTo(8.6895f, 12.48f, 8.8802f, 12.9404f, 9.2197f, 13.2799f)
                lineTo(13.9997f, 17.9999f)
                curveTo(14.1418f, 18.2973f, 14.4615f, 18.4672f, 14.7875f, 18.4184f)
                curveTo(15.1135f, 18.3696f, 15.3695f, 18.1136f, 15.4182f, 17.7876f)
                curveTo(15.467f, 17.4616f, 15.2972f, 17.1419f, 14.9997f, 16.9999f)
                lineTo(10.2797f, 12.2199f)
                close()
            }
        }.build()

        // Non-null here because the builder result was assigned just above.
        return _arrowLeft!!
    }
