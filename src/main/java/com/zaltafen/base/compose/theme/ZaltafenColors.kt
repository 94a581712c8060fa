/*
 * Holds one complete theme palette as immutable Color values, with a light or dark flag. It
 * derives two views from that palette: semanticColors, built once per instance, and a Material
 * Colors object, built fresh on each call to materialColors.
 */
package com.zaltafen.base.compose.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Equality, hashCode and copy use every constructor parameter, including isLight, so palettes
 * differing in a single color are unequal, and each copy builds its own semanticColors.
 */
data class ZaltafenColors(
    val isLight: Boolean,
    val primary: Color,
    val onPrimary: Color,
    val primaryHover: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val primaryContainerHover: Color,
    val primaryVariant: Color,
    val onPrimaryVariant: Color,
    val primaryVariantHover: Color,
    val primaryInverse: Color,
    val onPrimaryInverse: Color,
    val primaryInverseHover: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryHover: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val secondaryContainerHover: Color,
    val secondaryVariant: Color,
    val onSecondaryVariant: Color,
    val secondaryVariantHover: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryHover: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val tertiaryContainerHover: Color,
    val background: Color,
    val onBackground: Color,
    val backgroundVariant: Color,
    val onBackgroundVariant: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceHover: Color,
    val surfaceInverse: Color,
    val onSurfaceInverse: Color,
    val surfaceInverseHover: Color,
    val outline: Color,
    val outlineHigh: Color,
    val overlay: Color,
    val success: Color,
    val onSuccess: Color,
    val successHover: Color,
    val successContainer: Color,
    val onSuccessContainer: Color,
    val successContainerHover: Color,
    val alert: Color,
    val onAlert: Color,
    val alertHover: Color,
    val alertContainer: Color,
    val onAlertContainer: Color,
    val alertContainerHover: Color,
    val error: Color,
    val onError: Color,
    val errorHover: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val errorContainerHover: Color,
    val info: Color,
    val onInfo: Color,
    val infoHover: Color,
    val infoContainer: Color,
    val onInfoContainer: Color,
    val infoContainerHover: Color,
    val neutral: Color,
    val onNeutral: Color,
    val neutralHover: Color,
    val neutralContainer: Color,
    val onNeutralContainer: Color,
    val neutralContainerHover: Color,
) {
    // This is initialized after all constructor properties are assigned, so SemanticColors
    // receives a fully populated instance. Because it is declared in the body, it is excluded from
    // equals, hashCode and toString.
    val semanticColors: SemanticColors = SemanticColors(this)

    // Builds a new Colors object on each call from twelve of the palette colors plus isLight.
    // Tertiary, hover, container, inverse and all status colors except error have no Material slot
    // and are dropped.
    fun materialColors(): Colors = Colors(
        primary = primary,
        primaryVariant = primaryVariant,
        secondary = secondary,
        secondaryVariant = secondaryVariant,
        background = background,
        surface = surface,
        error = error,
        onPrimary = onPrimary,
        onSecondary = onSecondary,
        onBackground = onBackground,
        onSurface = onSurface,
        onError = onError,
        isLight = isLight,
    )

}
