/*
 * Defines a vector graphic that is built on first use and exposed as the Edit extension property
 * on OutlinedGroup. The first read runs ImageVector.Builder to describe one filled path and stores
 * the result in the file-private _edit. Every later read returns that stored instance instead of
 * rebuilding it. The path holds two closed outlines, each with a smaller outline nested inside it,
 * so the even-odd fill renders both as rings.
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
 * Cache for the built vector. It stays null until the getter first runs, and only code in this
 * file can assign it.
 */
private var _edit: ImageVector? = null

val OutlinedGroup.Edit: ImageVector
    get() {
        // Fast path: once the vector has been built, the getter skips all path construction.
        if (_edit != null) {
            return _edit!!
        }
        // The viewport and the default size are both 24, so at the default size one path unit is 1
        // dp. Drawn at 48.dp, each unit becomes 2 dp.
        _edit = ImageVector.Builder(
            name = "Edit",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The path is fill only with a null stroke, so the stroke width, cap, join and miter
            // values have no visible effect. With EvenOdd, a point that lies inside two nested
            // outlines is crossed twice and left unpainted, so each inner outline punches a hole.
            path(
                fill = SolidColor(Color(0xFF212121)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer edge of the small upper-right ring, spanning about x 15.5 to 21.8 and y
                // 2.1 to 8.8. The curves round its corners.
                moveTo(21.2793f, 4.7097f)
                lineTo(19.2793f, 2.7097f)
                curveTo(18.6368f, 2.1319f, 17.6619f, 2.1319f, 17.0193f, 2.7097f)
                lineTo(15.4693f, 4.2697f)
                curveTo(15.1769f, 4.5625f, 15.1769f, 5.0369f, 15.4693f, 5.3297f)
                lineTo(18.6593f, 8.5197f)
                curveTo(18.9522f, 8.8122f, 19.4265f, 8.8122f, 19.7193f, 8.5197f)
                lineTo(21.2793f, 6.9997f)
                curveTo(21.5878f, 6.6986f, 21.7618f, 6.2858f, 21.7618f, 5.8547f)
                curveTo(21.7618f, 5.4236f, 21.5878f, 5.0108f, 21.2793f, 4.7097f)
                close()
                // Inner edge of that ring, spanning x 17.1 to 20.2 and y 3.8 to 6.9. It lies
                // wholly inside the previous outline, so even-odd leaves it empty.
                moveTo(20.2193f, 5.9097f)
                lineTo(19.2193f, 6.9097f)
                lineTo(17.0693f, 4.7997f)
                lineTo(18.0693f, 3.7997f)
                curveTo(18.11f, 3.7662f, 18.1687f, 3.7662f, 18.2093f, 3.7997f)
                lineTo(20.2093f, 5.7997f)
                curveTo(20.2345f, 5.831f, 20.2384f, 5.8744f, 20.2193f, 5.9097f)
                close()
                // Outer edge of the long diagonal ring, running from near (14.1, 6.7) down to a
                // lower-left corner at about (3.3, 20.8).
                moveTo(14.0898f, 6.6597f)
                curveTo(13.7969f, 6.3672f, 13.3226f, 6.3672f, 13.0298f, 6.6597f)
                lineTo(3.7298f, 15.9997f)
                curveTo(3.429f, 16.3029f, 3.26f, 16.7126f, 3.2598f, 17.1397f)
                verticalLineTo(19.5897f)
                curveTo(3.2598f, 19.9053f, 3.3851f, 20.208f, 3.6083f, 20.4312f)
                curveTo(3.8315f, 20.6543f, 4.1342f, 20.7797f, 4.4498f, 20.7797f)
                horizontalLineTo(6.8898f)
                curveTo(7.3127f, 20.7632f, 7.7118f, 20.5798f, 7.9998f, 20.2697f)
                lineTo(17.3398f, 10.9997f)
                curveTo(17.6322f, 10.7069f, 17.6322f, 10.2325f, 17.3398f, 9.9397f)
                lineTo(14.0898f, 6.6597f)
                close()
                // Cut-out of the diagonal ring, spanning x 4.8 to 15.7 and y 8.3 to 19.3. For
                // example, the outer left edge at x 3.26 and this edge at x 4.78 leave a band
                // about 1.5 units wide.
                moveTo(6.9993f, 19.21f)
                lineTo(15.7393f, 10.43f)
                lineTo(13.5593f, 8.25f)
                lineTo(4.7793f, 17.03f)
                curveTo(4.7702f, 17.0559f, 4.7702f, 17.0841f, 4.7793f, 17.11f)
                verticalLineTo(19.27f)
                lineTo(6.9093f, 19.21f)
                curveTo(6.9382f, 19.2217f, 6.9705f, 19.2217f, 6.9993f, 19.21f)
                close()
            }
        }.build()

        // Non-null here because the assignment above has just run.
        return _edit!!
    }
