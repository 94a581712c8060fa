/*
 * Builds a vector graphic on first use and exposes it as the Help extension on OutlinedGroup. It
 * is stored in _help after the first read and returned as is afterwards. Its single even-odd path
 * has two separate subpaths: a curved hook about 1.5 units wide ending in rounded caps, and a
 * small rounded dot beneath it. Neither subpath contains the other, so both are painted solid.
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
 * Cache for the built vector. It stays null until Help is first read.
 */
private var _help: ImageVector? = null

val OutlinedGroup.Help: ImageVector
    get() {
        // Once the vector is built, this returns the cached instance without allocating a new
        // builder.
        if (_help != null) {
            return _help!!
        }
        // A 24 by 24 viewport at a 24.dp default size gives 1 dp per path unit at the default
        // size.
        _help = ImageVector.Builder(
            name = "Help",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill colour constant differs from the one the Edit and Filter vectors use. The
            // path is fill only, so the stroke settings have no effect.
            path(
                fill = SolidColor(Color(0xFF0C0C0C)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The hook outline starts on the inner edge of the top arc at (11.5, 5.75). Both
                // edges have a flat top section 1 unit long, between x 11.5 and 12.5.
                moveTo(11.5f, 5.75f)
                curveTo(10.7365f, 5.75f, 10.0232f, 6.011f, 9.5132f, 6.4481f)
                curveTo(9.0068f, 6.8822f, 8.75f, 7.4439f, 8.75f, 8.0f)
                // A round cap of radius 0.75, centred at (8, 8), ends the left arm. It runs from
                // (8.75, 8) around to (7.25, 8).
                curveTo(8.75f, 8.4142f, 8.4142f, 8.75f, 8.0f, 8.75f)
                curveTo(7.5858f, 8.75f, 7.25f, 8.4142f, 7.25f, 8.0f)
                curveTo(7.25f, 6.9648f, 7.7307f, 6.0004f, 8.537f, 5.3092f)
                curveTo(9.3398f, 4.6212f, 10.407f, 4.25f, 11.5f, 4.25f)
                horizontalLineTo(12.5f)
                curveTo(13.593f, 4.25f, 14.6602f, 4.6212f, 15.463f, 5.3092f)
                curveTo(16.2637f, 5.9956f, 16.7434f, 6.9516f, 16.7499f, 7.9786f)
                curveTo(16.791f, 8.783f, 16.572f, 9.5795f, 16.125f, 10.25f)
                curveTo(15.6821f, 10.9144f, 15.0388f, 11.4198f, 14.2893f, 11.693f)
                curveTo(13.8668f, 11.9005f, 13.4633f, 12.3032f, 13.1699f, 12.8901f)
                curveTo(12.8702f, 13.4894f, 12.7175f, 14.2198f, 12.7493f, 14.9681f)
                // A round cap of radius 0.75 near (12, 15) closes the lower end of the stem before
                // the outline climbs back along the stem's other side.
                curveTo(12.7669f, 15.382f, 12.4457f, 15.7317f, 12.0319f, 15.7493f)
                curveTo(11.618f, 15.7669f, 11.2683f, 15.4457f, 11.2507f, 15.0319f)
                curveTo(11.2089f, 14.0488f, 11.4064f, 13.0629f, 11.8282f, 12.2193f)
                curveTo(12.2495f, 11.3767f, 12.8877f, 10.6932f, 13.6816f, 10.3209f)
                curveTo(13.7043f, 10.3103f, 13.7275f, 10.3008f, 13.7512f, 10.2925f)
                curveTo(14.2113f, 10.1307f, 14.6064f, 9.8238f, 14.8769f, 9.4179f)
                curveTo(15.1475f, 9.0121f, 15.2788f, 8.5294f, 15.2512f, 8.0425f)
                curveTo(15.2504f, 8.0283f, 15.25f, 8.0142f, 15.25f, 8.0f)
                curveTo(15.25f, 7.4439f, 14.9932f, 6.8822f, 14.4868f, 6.4481f)
                curveTo(13.9768f, 6.011f, 13.2635f, 5.75f, 12.5f, 5.75f)
                horizontalLineTo(11.5f)
                close()

                // The dot is made of two half circles of radius 0.75 around x 12, joined by
                // vertical runs 0.01 units long. It therefore spans y 18.25 to 19.76.
                moveTo(12.0f, 18.25f)
                curveTo(12.4142f, 18.25f, 12.75f, 18.5858f, 12.75f, 19.0f)
                verticalLineTo(19.01f)
                curveTo(12.75f, 19.4242f, 12.4142f, 19.76f, 12.0f, 19.76f)
                curveTo(11.5858f, 19.76f, 11.25f, 19.4242f, 11.25f, 19.01f)
                verticalLineTo(19.0f)
                curveTo(11.25f, 18.5858f, 11.5858f, 18.25f, 12.0f, 18.25f)
                close()
            }
        }.build()

        // Non-null because the assignment above has just completed.
        return _help!!
    }
