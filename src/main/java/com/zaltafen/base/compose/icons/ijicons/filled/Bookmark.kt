/*
 * Builds the filled bookmark as a lazily cached 24 by 24 ImageVector on FilledGroup. The first
 * read traces one closed outline, a rounded-top ribbon with a notched bottom, caches the built
 * vector and returns it. Later reads return the cached vector.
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
 * Holds the bookmark vector once it is built and is null before the first read.
 */
private var _bookmark: ImageVector? = null

/**
 * IjIcon Bookmark - Filled
 */
public val FilledGroup.Bookmark: ImageVector
    get() {
        val current = _bookmark
        if (current != null) return current

        val builder = ImageVector.Builder(
            name = "Bookmark",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )

        builder.addPath(
            pathData = PathBuilder().apply {
                // The upper body is 14 units wide, from x 5 to 19, with its top at y 3.25 and
                // corners rounded by radius 2.
                moveTo(5.0f, 5.25f)
                curveTo(5.0f, 4.1454f, 5.8954f, 3.25f, 7.0f, 3.25f)
                horizontalLineTo(17.0f)
                curveTo(18.1046f, 3.25f, 19.0f, 4.1454f, 19.0f, 5.25f)
                verticalLineTo(19.8258f)
                // From each lower corner near y 20.6, an edge climbs to a rounded peak in the
                // centre at (12, 16.63), which cuts the ribbon's notch.
                curveTo(19.0f, 20.6801f, 17.9979f, 21.141f, 17.3492f, 20.585f)
                lineTo(13.3016f, 17.1156f)
                curveTo(12.5526f, 16.4737f, 11.4474f, 16.4737f, 10.6984f, 17.1156f)
                lineTo(6.6508f, 20.585f)
                curveTo(6.0021f, 21.141f, 5.0f, 20.6801f, 5.0f, 19.8258f)
                lineTo(5.0f, 5.25f)
                close()
            }.nodes,
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFF212121)),
        )

        // Storing the vector here lets every later read return it without rebuilding the path.
        return builder.build().also { _bookmark = it }
    }
