/*
 * Supplies a checklist-style icon as an extension property on OutlinedGroup. The first read builds
 * it and caches it in a file-private variable, and later reads return the cached instance. A
 * single EvenOdd filled path holds six closed subpaths: two nested rounded rectangles that form a
 * frame, two check marks on the left and two bars on the right.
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
 * Null until the first read of TestChecked, and set only in the getter below.
 */
private var _TestChecked: ImageVector? = null

public val OutlinedGroup.TestChecked: ImageVector
    get() {
        if (_TestChecked != null) {
            return _TestChecked!!
        }
        _TestChecked = Builder(name = "TestChecked", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The EvenOdd rule is what lets the frame and the marks work together. A point in a
            // check mark lies inside the outer rectangle, the inner rectangle and the mark (count
            // 3, odd), so it is filled. A point inside the frame but outside every mark has count
            // 2 and stays empty.
            path(fill = SolidColor(Color(0xFF212121)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                    EvenOdd) {
                // The inner rectangle spans 3.5 to 20.5 across and 4.5 to 19.5 down, with corner
                // radius 2.5. The control offset 1.3807 equals 0.5523 × 2.5, the usual cubic
                // quarter-circle factor.
                moveTo(18.0f, 4.5f)
                horizontalLineTo(6.0f)
                curveTo(4.6193f, 4.5f, 3.5f, 5.6193f, 3.5f, 7.0f)
                verticalLineTo(17.0f)
                curveTo(3.5f, 18.3807f, 4.6193f, 19.5f, 6.0f, 19.5f)
                horizontalLineTo(18.0f)
                curveTo(19.3807f, 19.5f, 20.5f, 18.3807f, 20.5f, 17.0f)
                verticalLineTo(7.0f)
                curveTo(20.5f, 5.6193f, 19.3807f, 4.5f, 18.0f, 4.5f)
                close()
                // The outer rectangle spans 2 to 22 by 3 to 21, with radius 4 (2.2091 = 0.5523 ×
                // 4). This leaves the frame exactly 1.5 units thick on all four sides.
                moveTo(6.0f, 3.0f)
                curveTo(3.7909f, 3.0f, 2.0f, 4.7909f, 2.0f, 7.0f)
                verticalLineTo(17.0f)
                curveTo(2.0f, 19.2091f, 3.7909f, 21.0f, 6.0f, 21.0f)
                horizontalLineTo(18.0f)
                curveTo(20.2091f, 21.0f, 22.0f, 19.2091f, 22.0f, 17.0f)
                verticalLineTo(7.0f)
                curveTo(22.0f, 4.7909f, 20.2091f, 3.0f, 18.0f, 3.0f)
                horizontalLineTo(6.0f)
                close()
                // The upper check mark spans roughly x 5.3 to 10.9 and y 6.2 to 10.8. The lower
                // check is the same shape moved down 6.75: (10.5892, 6.426) becomes (10.5892,
                // 13.176). The lower one is traced in the opposite direction, which EvenOdd
                // ignores.
                moveTo(10.5892f, 6.426f)
                curveTo(10.9062f, 6.6926f, 10.9471f, 7.1657f, 10.6805f, 7.4827f)
                lineTo(8.2881f, 10.3276f)
                curveTo(7.9471f, 10.7329f, 7.3405f, 10.7812f, 6.9398f, 10.4348f)
                lineTo(5.616f, 9.2907f)
                curveTo(5.3026f, 9.0198f, 5.2682f, 8.5462f, 5.539f, 8.2328f)
                curveTo(5.8099f, 7.9195f, 6.2835f, 7.885f, 6.5969f, 8.1559f)
                lineTo(7.4989f, 8.9354f)
                lineTo(9.5324f, 6.5173f)
                curveTo(9.7991f, 6.2003f, 10.2722f, 6.1594f, 10.5892f, 6.426f)
                close()
                moveTo(10.6805f, 14.2327f)
                curveTo(10.9471f, 13.9157f, 10.9062f, 13.4426f, 10.5892f, 13.176f)
                curveTo(10.2722f, 12.9094f, 9.7991f, 12.9503f, 9.5324f, 13.2673f)
                lineTo(7.4989f, 15.6855f)
                lineTo(6.5969f, 14.9059f)
                curveTo(6.2835f, 14.635f, 5.8099f, 14.6695f, 5.539f, 14.9829f)
                curveTo(5.2682f, 15.2963f, 5.3026f, 15.7699f, 5.616f, 16.0407f)
                lineTo(6.9398f, 17.1849f)
                curveTo(7.3405f, 17.5313f, 7.9471f, 17.483f, 8.2881f, 17.0776f)
                lineTo(10.6805f, 14.2327f)
                close()
                // The upper bar runs from 12 to 18.5 across and 8.25 to 9.75 down, with half-round
                // ends (0.4142 ≈ 0.5523 × 0.75). The lower bar repeats it 6.3434 lower, centered
                // at y 15.3434.
                moveTo(12.0f, 9.0f)
                curveTo(12.0f, 8.5858f, 12.3358f, 8.25f, 12.75f, 8.25f)
                horizontalLineTo(17.75f)
                curveTo(18.1642f, 8.25f, 18.5f, 8.5858f, 18.5f, 9.0f)
                curveTo(18.5f, 9.4142f, 18.1642f, 9.75f, 17.75f, 9.75f)
                horizontalLineTo(12.75f)
                curveTo(12.3358f, 9.75f, 12.0f, 9.4142f, 12.0f, 9.0f)
                close()
                moveTo(12.75f, 14.5934f)
                curveTo(12.3358f, 14.5934f, 12.0f, 14.9292f, 12.0f, 15.3434f)
                curveTo(12.0f, 15.7576f, 12.3358f, 16.0934f, 12.75f, 16.0934f)
                horizontalLineTo(17.75f)
                curveTo(18.1642f, 16.0934f, 18.5f, 15.7576f, 18.5f, 15.3434f)
                curveTo(18.5f, 14.9292f, 18.1642f, 14.5934f, 17.75f, 14.5934f)
                horizontalLineTo(12.75f)
                close()
            }
        }.build()
        return _TestChecked!!
    }
