package com.zaltafen.base.compose.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun ZaltafenTheme(
    darkTheme: Boolean = ZaltafenTheme.isSystemDark(),
    content: @Composable () -> Unit,
) {

    // Dark palette applies when requested or when a preview renders with the system in dark mode,
    // so previews follow the IDE setting even if darkTheme is false.
    val ijColors = if (darkTheme || isPreviewDarkMode()) ijDarkColors else ijLightColors
    CompositionLocalProvider(
        LocalZaltafenColors provides ijColors,
        LocalZaltafenTypography provides ijTypography(),
        LocalZaltafenDims provides ijDims(),
        LocalZaltafenGradients provides ijGradients()
    ) {
        // Material colors and typography are read back from the locals just provided, so Material
        // components match the custom theme values.
        MaterialTheme(
            colors = LocalZaltafenColors.current.materialColors(),
            typography = LocalZaltafenTypography.current.materialTypography()
        ) {
            // Ripple indication is tinted with the theme primary color; it is provided inside
            // MaterialTheme so it wins over Material's default indication.
            CompositionLocalProvider(LocalIndication provides ripple(color = ZaltafenTheme.colors.primary)){
                content()
            }
        }
    }
}

// Follows the system dark setting only while rendering in inspection (preview) mode
@Composable
private fun isPreviewDarkMode() = LocalInspectionMode.current && isSystemInDarkTheme()

/**
 * Static local: changing the value recomposes the whole subtree. Reading it outside ZaltafenTheme
 * throws instead of falling back to a default.
 */
internal val LocalZaltafenColors = staticCompositionLocalOf<ZaltafenColors> {
    error("No ZaltafenColors defined")
}

internal val LocalZaltafenDims = staticCompositionLocalOf<ZaltafenDims> {
    error("No ZaltafenDims defined")
}

internal val LocalZaltafenTypography = staticCompositionLocalOf<ZaltafenTypography> {
    error("No ZaltafenTypography defined")
}

internal val LocalZaltafenGradients = staticCompositionLocalOf<ZaltafenGradients> {
    error("No ZaltafenGradients defined")
}
