package com.zaltafen.base.compose.statusbar

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/**
 * Applies a [color] to the status bar.
 * @param color a color to apply to the status bar.
 * @param statusBarLight an optional boolean parameter to either use a light or a dark appearance in the status bar.
 * If it is [null] it's computed automatically based on the luminance of [color].
 */
@Composable
fun ApplyStatusBarColor(
    color: Color,
    statusBarLight: Boolean? = null
) {
    val view = LocalView.current
    // Skips window changes in layout previews, where no real window exists.
    if (view.isInEditMode) return

    // SideEffect runs after every successful composition; remember keeps the same block until
    // color, view or statusBarLight change.
    SideEffect(
        remember(color, view, statusBarLight) {
            {
                // Assumes the view's context is an Activity; a wrapped context would make this
                // cast throw.
                val activity = (view.context as Activity)
                val window = activity.window

                val colorInt = color.toArgb()

                // Sets the background of status bar
                window.statusBarColor = colorInt

                // A null statusBarLight falls back to luminance: colors at or above 0.5, such as
                // white, get dark icons.
                WindowCompat
                    .getInsetsController(window, view)
                    .isAppearanceLightStatusBars = statusBarLight ?: (ColorUtils.calculateLuminance(colorInt) >= 0.5)
            }
        }
    )
}
