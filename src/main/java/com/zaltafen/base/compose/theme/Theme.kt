/*
 * Wraps content in the Zaltafen design system. It picks a dark or light color set, provides
 * colors, typography, dims and gradients through static composition locals, then builds the
 * Material theme and the ripple from those same values. ZaltafenTheme's accessors read the locals
 * back, so they work only below the composable of the same name. IJTheme, IjTheme and bold24 are
 * plain constants that bypass the locals.
 */
package com.zaltafen.base.compose.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ZaltafenTheme(
    darkTheme: Boolean = ZaltafenTheme.isSystemDark(),
    content: @Composable () -> Unit,
) {

    // Dark wins when either flag holds: a preview with the system in dark mode gets ijDarkColors
    // even if darkTheme is passed as false.
    val ijColors = if (darkTheme || isPreviewDarkMode()) ijDarkColors else ijLightColors
    CompositionLocalProvider(
        LocalZaltafenColors provides ijColors,
        LocalZaltafenTypography provides ijTypography(),
        LocalZaltafenDims provides ijDims(),
        LocalZaltafenGradients provides ijGradients()
    ) {
        // Must sit inside the provider, because materialColors and materialTypography are read
        // from the locals just set; reading them outside it would hit the error factories.
        MaterialTheme(
            colors = LocalZaltafenColors.current.materialColors(),
            typography = LocalZaltafenTypography.current.materialTypography()
        ) {
            // Nested inside MaterialTheme so that the nearer provider wins and content gets a
            // ripple tinted with the Zaltafen primary color.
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

/**
 * Fails fast like LocalZaltafenColors; ZaltafenTheme provides all four locals together.
 */
internal val LocalZaltafenDims = staticCompositionLocalOf<ZaltafenDims> {
    error("No ZaltafenDims defined")
}

internal val LocalZaltafenTypography = staticCompositionLocalOf<ZaltafenTypography> {
    error("No ZaltafenTypography defined")
}

internal val LocalZaltafenGradients = staticCompositionLocalOf<ZaltafenGradients> {
    error("No ZaltafenGradients defined")
}

/**
 * The current theme values; read them only inside [ZaltafenTheme].
 */
object ZaltafenTheme {
    val colors: ZaltafenColors
        @Composable @ReadOnlyComposable get() = LocalZaltafenColors.current

    val typography: ZaltafenTypography
        @Composable @ReadOnlyComposable get() = LocalZaltafenTypography.current

    val dims: ZaltafenDims
        @Composable @ReadOnlyComposable get() = LocalZaltafenDims.current

    val gradients: ZaltafenGradients
        @Composable @ReadOnlyComposable get() = LocalZaltafenGradients.current

    val isSystemDark: Boolean
        /**
         * JvmName is needed because this getter and the isSystemDark() function would both compile
         * to isSystemDark() on the JVM; neither reads a local, so both work outside the theme.
         */
        @Composable @JvmName("isSystemDarkValue") get() = isSystemInDarkTheme()

    @Composable
    fun isSystemDark(): Boolean = isSystemInDarkTheme()
}

/**
 * Top-level constant outside ZaltafenTypography, so it ignores the theme and can be used without
 * it.
 */
val bold24 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp)

/**
 * Spacing, dimension and text tokens under the names some screens use.
 */
object IJTheme {
    val spacing = Spacing
    val typography = Tokens

    object Spacing {
        val nano16 = 16.dp
        val nano24 = 24.dp
    }

    object Tokens {
        val headingMedium = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium, lineHeight = 28.sp)
    }
}

object IjTheme {
    val dimensions = Dimensions

    object Dimensions {
        val low = 8.dp
    }
}
