/*
 * Supplies an outlined building glyph as a 24 by 24 ImageVector on OutlinedGroup, cached in a
 * private file-level variable. The first read of the getter builds it and every later read returns
 * the stored instance. All shapes sit in a single path filled with the even-odd rule. Nested
 * contours therefore alternate between filled and empty. That is what turns solid outlines into
 * 1.5-unit strokes with holes for the interiors and filled windows inside them.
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
 * Cached vector; null until the Company getter first runs, and written only there.
 */
private var _company: ImageVector? = null

public val OutlinedGroup.Company: ImageVector
    get() {
        // Copied to a local so the null check smart-casts; a top-level var can't be smart-cast
        // directly.
        val current = _company
        if (current != null) return current
        // The viewport matches the default size, so one path unit maps to 1 dp when drawn at 24
        // dp.
        _company = ImageVector.Builder(
            name = "Company",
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
            // Outer silhouette. A tall block spans x 2.75 to 16.25 above y 7.25, and a wider base
            // reaches x 21.25 below it. A notch rises from the bottom edge to y 17.75 between x
            // 8.75 and 10.25 for the door.
            moveTo(17.5f, 7.25f)
            horizontalLineTo(16.25f)
            verticalLineTo(4.5f)
            curveTo(16.25f, 2.9812f, 15.0188f, 1.75f, 13.5f, 1.75f)
            horizontalLineTo(5.5f)
            curveTo(3.9812f, 1.75f, 2.75f, 2.9812f, 2.75f, 4.5f)
            verticalLineTo(20.5f)
            curveTo(2.75f, 20.9142f, 3.0858f, 21.25f, 3.5f, 21.25f)
            horizontalLineTo(8.0f)
            curveTo(8.4142f, 21.25f, 8.75f, 20.9142f, 8.75f, 20.5f)
            verticalLineTo(18.0f)
            curveTo(8.75f, 17.8619f, 8.8619f, 17.75f, 9.0f, 17.75f)
            horizontalLineTo(10.0f)
            curveTo(10.1381f, 17.75f, 10.25f, 17.8619f, 10.25f, 18.0f)
            verticalLineTo(20.5f)
            curveTo(10.25f, 20.9142f, 10.5858f, 21.25f, 11.0f, 21.25f)
            horizontalLineTo(20.18f)
            curveTo(20.7709f, 21.25f, 21.25f, 20.7709f, 21.25f, 20.18f)
            verticalLineTo(11.0f)
            curveTo(21.25f, 8.9289f, 19.5711f, 7.25f, 17.5f, 7.25f)
            close()
            // First hole, inside the right wing, spanning x 16.25 to 19.75 and y 8.75 to 19.75.
            // Where the contour bulges out to x 17.75 around y 12 and y 15, the area to its left
            // lies outside this hole. Those two rounded tabs therefore stay filled against the
            // wall at x 16.25.
            moveTo(17.75f, 15.0f)
            curveTo(17.75f, 14.5858f, 17.4142f, 14.25f, 17.0f, 14.25f)
            horizontalLineTo(16.25f)
            verticalLineTo(12.75f)
            horizontalLineTo(17.0f)
            curveTo(17.4142f, 12.75f, 17.75f, 12.4142f, 17.75f, 12.0f)
            curveTo(17.75f, 11.5858f, 17.4142f, 11.25f, 17.0f, 11.25f)
            horizontalLineTo(16.25f)
            verticalLineTo(8.75f)
            horizontalLineTo(17.5f)
            curveTo(18.7426f, 8.75f, 19.75f, 9.7574f, 19.75f, 11.0f)
            verticalLineTo(19.75f)
            horizontalLineTo(16.25f)
            verticalLineTo(15.75f)
            horizontalLineTo(17.0f)
            curveTo(17.4142f, 15.75f, 17.75f, 15.4142f, 17.75f, 15.0f)
            close()
            // Second hole, inside the tall block, spanning x 4.25 to 14.75 and y 3.25 to 19.75.
            // This leaves 1.5-unit walls, for example 2.75 to 4.25 on the left. Its bottom skips x
            // 7.25 to 11.75 above y 16.25. Together with the outer notch, that leaves a door frame
            // 1.5 units thick.
            moveTo(10.0f, 16.25f)
            horizontalLineTo(9.0f)
            curveTo(8.0335f, 16.25f, 7.25f, 17.0335f, 7.25f, 18.0f)
            verticalLineTo(19.75f)
            horizontalLineTo(4.25f)
            verticalLineTo(4.5f)
            curveTo(4.25f, 4.1685f, 4.3817f, 3.8505f, 4.6161f, 3.6161f)
            curveTo(4.8505f, 3.3817f, 5.1685f, 3.25f, 5.5f, 3.25f)
            horizontalLineTo(13.5f)
            curveTo(14.1904f, 3.25f, 14.75f, 3.8096f, 14.75f, 4.5f)
            verticalLineTo(19.75f)
            horizontalLineTo(11.75f)
            verticalLineTo(18.0f)
            curveTo(11.75f, 17.0335f, 10.9665f, 16.25f, 10.0f, 16.25f)
            close()
            // Six rounded window bars, each 3 by 1.5 units, in rows centred on y 6, 9 and 12. They
            // lie inside the block's hole, so each point in them is enclosed three times and
            // even-odd fills it. Even-odd ignores winding direction, so it doesn't matter that
            // some bars run clockwise and others counter-clockwise.
            moveTo(8.0f, 5.25f)
            horizontalLineTo(6.5f)
            curveTo(6.0858f, 5.25f, 5.75f, 5.5858f, 5.75f, 6.0f)
            curveTo(5.75f, 6.4142f, 6.0858f, 6.75f, 6.5f, 6.75f)
            horizontalLineTo(8.0f)
            curveTo(8.4142f, 6.75f, 8.75f, 6.4142f, 8.75f, 6.0f)
            curveTo(8.75f, 5.5858f, 8.4142f, 5.25f, 8.0f, 5.25f)
            close()
            moveTo(6.5f, 8.25f)
            horizontalLineTo(8.0f)
            curveTo(8.4142f, 8.25f, 8.75f, 8.5858f, 8.75f, 9.0f)
            curveTo(8.75f, 9.4142f, 8.4142f, 9.75f, 8.0f, 9.75f)
            horizontalLineTo(6.5f)
            curveTo(6.0858f, 9.75f, 5.75f, 9.4142f, 5.75f, 9.0f)
            curveTo(5.75f, 8.5858f, 6.0858f, 8.25f, 6.5f, 8.25f)
            close()
            moveTo(8.0f, 11.25f)
            horizontalLineTo(6.5f)
            curveTo(6.0858f, 11.25f, 5.75f, 11.5858f, 5.75f, 12.0f)
            curveTo(5.75f, 12.4142f, 6.0858f, 12.75f, 6.5f, 12.75f)
            horizontalLineTo(8.0f)
            curveTo(8.4142f, 12.75f, 8.75f, 12.4142f, 8.75f, 12.0f)
            curveTo(8.75f, 11.5858f, 8.4142f, 11.25f, 8.0f, 11.25f)
            close()
            moveTo(12.5f, 6.75f)
            horizontalLineTo(11.0f)
            curveTo(10.5858f, 6.75f, 10.25f, 6.4142f, 10.25f, 6.0f)
            curveTo(10.25f, 5.5858f, 10.5858f, 5.25f, 11.0f, 5.25f)
            horizontalLineTo(12.5f)
            curveTo(12.9142f, 5.25f, 13.25f, 5.5858f, 13.25f, 6.0f)
            curveTo(13.25f, 6.4142f, 12.9142f, 6.75f, 12.5f, 6.75f)
            close()
            moveTo(11.0f, 9.75f)
            horizontalLineTo(12.5f)
            curveTo(12.9142f, 9.75f, 13.25f, 9.4142f, 13.25f, 9.0f)
            curveTo(13.25f, 8.5858f, 12.9142f, 8.25f, 12.5f, 8.25f)
            horizontalLineTo(11.0f)
            curveTo(10.5858f, 8.25f, 10.25f, 8.5858f, 10.25f, 9.0f)
            curveTo(10.25f, 9.4142f, 10.5858f, 9.75f, 11.0f, 9.75f)
            close()
            moveTo(12.5f, 11.25f)
            curveTo(12.9142f, 11.25f, 13.25f, 11.5858f, 13.25f, 12.0f)
            curveTo(13.25f, 12.4142f, 12.9142f, 12.75f, 12.5f, 12.75f)
            horizontalLineTo(11.0f)
            curveTo(10.5858f, 12.75f, 10.25f, 12.4142f, 10.25f, 12.0f)
            curveTo(10.25f, 11.5858f, 10.5858f, 11.25f, 11.0f, 11.25f)
            horizontalLineTo(12.5f)
            close()
        }.build()
        // Not null here, since _company was assigned just above.
        return _company!!
    }
