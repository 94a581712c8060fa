package com.zaltafen.base.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * One role of the palette with its container, on-container and hover colours.
 */
data class SemanticColor(
    val base: Color,
    val hover: Color,
    val container: Color,
    val onContainer: Color,
    val containerHover: Color,
)

/**
 * The roles of a [ZaltafenColors] grouped as [SemanticColor]s.
 */
class SemanticColors(colors: ZaltafenColors) {
    /**
     * The colours are read once, when this object is built; a different palette needs a new
     * SemanticColors.
     */
    val primary = with(colors) {
        SemanticColor(primary, primaryHover, primaryContainer, onPrimaryContainer, primaryContainerHover)
    }
    val success = with(colors) {
        SemanticColor(success, successHover, successContainer, onSuccessContainer, successContainerHover)
    }
    val neutral = with(colors) {
        SemanticColor(neutral, neutralHover, neutralContainer, onNeutralContainer, neutralContainerHover)
    }
    /**
     * Surface has no container colours of its own, so its container is the surface and its
     * container hover the surface hover.
     */
    val surface = with(colors) {
        SemanticColor(surface, surfaceHover, surface, onSurface, surfaceHover)
    }
}
