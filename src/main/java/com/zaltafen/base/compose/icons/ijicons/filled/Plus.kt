/*
 * Lazily builds and caches a 24 by 24 dp vector image of a plus sign, drawn as one closed outline
 * with rounded arm ends and filled in a single colour. Later reads return the same instance.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.ijicons.FilledGroup

public val FilledGroup.Plus: ImageVector
    get() {
        if (_plus != null) {
            return _plus!!
        }
        _plus = Builder(name = "Plus", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF212121)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    StrokeJoin.Companion.Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // The outline starts at the inner corner right of and below the centre and runs
                // round all four arms. Each arm is about 2 units thick; for example, the right arm
                // spans y 11.05 to 13.05. The bar reaches from about x 3.17 to 20.73, and the
                // vertical bar from y 3.35 to 20.75.
                moveTo(13.0244f, 13.0539f)
                lineTo(19.8055f, 13.0469f)
                curveTo(20.3263f, 13.0066f, 20.7284f, 12.5722f, 20.7284f, 12.0498f)
                curveTo(20.7284f, 11.5275f, 20.3263f, 11.0931f, 19.8055f, 11.0528f)
                lineTo(13.0244f, 11.0457f)
                lineTo(13.0244f, 4.2717f)
                curveTo(12.9841f, 3.7508f, 12.5497f, 3.3488f, 12.0274f, 3.3488f)
                curveTo(11.505f, 3.3488f, 11.0706f, 3.7508f, 11.0303f, 4.2717f)
                lineTo(11.0233f, 11.0528f)
                lineTo(4.2492f, 11.0528f)
                curveTo(3.8746f, 11.0238f, 3.5153f, 11.2073f, 3.3192f, 11.5277f)
                curveTo(3.123f, 11.8482f, 3.123f, 12.2515f, 3.3192f, 12.572f)
                curveTo(3.5153f, 12.8924f, 3.8746f, 13.0758f, 4.2492f, 13.0469f)
                horizontalLineTo(11.0233f)
                lineTo(11.0303f, 19.828f)
                curveTo(11.0706f, 20.3488f, 11.505f, 20.7509f, 12.0274f, 20.7509f)
                curveTo(12.5497f, 20.7509f, 12.9841f, 20.3488f, 13.0244f, 19.828f)
                // Returns to the start point, so close() adds no visible segment.
                lineTo(13.0244f, 13.0539f)
                close()
            }
        }
        .build()
        return _plus!!
    }

/**
 * Null until the first read of Plus; the getter never clears it.
 */
private var _plus: ImageVector? = null
