package com.zaltafen.base.compose

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * No default is supplied: reading any of these outside ZaltafenTheme throws at composition time.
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

@Composable
fun ZaltafenTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    // An explicit darkTheme wins; otherwise dark colors are used only in previews whose system
    // setting is dark.
    val colors = if (darkTheme || isPreviewDarkMode()) {
        ijDarkColors
    } else {
        ijLightColors
    }
    CompositionLocalProvider(
        LocalZaltafenColors provides colors,
        LocalZaltafenTypography provides ijTypography(),
        LocalZaltafenDims provides ijDims(),
    ) {
        // Reads the locals just provided rather than the local vals, so MaterialTheme always
        // matches what ZaltafenTheme exposes.
        MaterialTheme(
            colors = LocalZaltafenColors.current.materialColors(),
            typography = LocalZaltafenTypography.current.materialTypography()
        ) {
            // Every clickable inside the theme gets an unbounded ripple tinted with the primary
            // color instead of the Material default.
            CompositionLocalProvider(LocalIndication provides ripple(bounded = false, color = ZaltafenTheme.colors.primary)) {
                content()
            }
        }
    }
}

// Dark mode is only followed from the system setting while rendering in a preview.
@Composable
private fun isPreviewDarkMode(): Boolean =
    LocalInspectionMode.current && isSystemInDarkTheme()
