/*
 * Supplies a filled magnifying-glass icon as a Compose ImageVector through a FilledGroup extension
 * property. The getter builds the vector on first read, stores it in the file-private _search
 * field, and returns that same instance on every later read.
 */
package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.ijicons.FilledGroup

public val FilledGroup.Search: ImageVector
    get() {
        // Null means the vector has not been built yet, so this check is what stops the builder
        // from running on each access.
        if (_search != null) {
            return _search!!
        }
        _search = Builder(name = "Search", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // With EvenOdd filling, the inner contour lies wholly inside the outer one and is cut
            // out, so the lens is drawn as a ring rather than a solid disc.
            path(fill = SolidColor(Color(0xFF0C0C0C)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = EvenOdd) {
                // Outer outline: up the handle from its tip, four curves around the lens, then
                // back down the other side of the handle to a rounded end.
                moveTo(20.2104f, 18.7897f)
                lineTo(15.1004f, 13.6797f)
                curveTo(17.3006f, 10.7398f, 16.8551f, 6.5994f, 14.0798f, 4.1949f)
                curveTo(11.3045f, 1.7903f, 7.1429f, 1.9391f, 4.5464f, 4.5356f)
                curveTo(1.9498f, 7.1322f, 1.8011f, 11.2938f, 4.2056f, 14.0691f)
                curveTo(6.6101f, 16.8444f, 10.7505f, 17.2899f, 13.6904f, 15.0897f)
                lineTo(18.8004f, 20.1997f)
                curveTo(19.1972f, 20.5394f, 19.7886f, 20.5166f, 20.158f, 20.1472f)
                curveTo(20.5273f, 19.7779f, 20.5502f, 19.1864f, 20.2104f, 18.7897f)
                close()
                // Lens opening: a circle centred near (9.5, 9.5) with radius 5, since 14.5004
                // minus 9.5004 is 5.
                moveTo(4.5004f, 9.4997f)
                curveTo(4.5004f, 6.7382f, 6.739f, 4.4997f, 9.5004f, 4.4997f)
                curveTo(12.2618f, 4.4997f, 14.5004f, 6.7382f, 14.5004f, 9.4997f)
                curveTo(14.5004f, 12.2611f, 12.2618f, 14.4997f, 9.5004f, 14.4997f)
                curveTo(6.739f, 14.4997f, 4.5004f, 12.2611f, 4.5004f, 9.4997f)
                close()
            }
        }
        .build()
        return _search!!
    }

private var _search: ImageVector? = null
