/*
 * Maps a chip's visual intent, design and interaction state to concrete colors read from the
 * current ZaltafenTheme, so every method must run inside composition. Each intent only has to
 * supply a semantic base color, and the default methods derive background, content, border and
 * ripple colors from it. Surface is the one intent that overrides the derivations and draws from
 * general theme colors instead.
 */
package com.zaltafen.base.compose.components.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.SemanticColor
import com.zaltafen.base.compose.theme.dim4
import com.zaltafen.base.compose.theme.ijDims

/**
 * Each of these intents contains data about a specific visual style of how a [com.zaltafen.base.compose.components.chip.IjChip] looks like.
 */
sealed interface IjChipIntent {
    @Composable
    fun baseColor(): SemanticColor

    @Composable
    fun backgroundColor(
        ijChipDesign: IjChipDesign,
        ijChipState: IjChipState,
    ): Color = when (ijChipDesign) {
        // Outlined and Dashed share one branch: at rest and on hover the base color is shown at an
        // alpha taken from ijDims, and pressing switches to the opaque container color.
        IjChipDesign.Outlined, IjChipDesign.Dashed -> when (ijChipState) {
            IjChipState.Default -> baseColor().base.copy(alpha = ijDims().dim5)
            IjChipState.Hover -> baseColor().base.copy(alpha = ijDims().dim4)
            IjChipState.Pressed -> baseColor().container
        }
        // Tinted starts from the container color, and hover and pressed produce the same container
        // hover color.
        IjChipDesign.Tinted -> when (ijChipState) {
            IjChipState.Default -> baseColor().container
            IjChipState.Hover -> baseColor().containerHover
            IjChipState.Pressed -> baseColor().containerHover
        }
    }

    @Composable
    fun contentColor(): Color = baseColor().onContainer

    /**
     * Content and border both resolve to onContainer, so a border matches the chip's text color.
     */
    @Composable
    fun borderColor(): Color = baseColor().onContainer

    @Composable
    fun rippleColor(): Color = baseColor().base

    /**
     * Neutral, Primary and Success differ only in the semantic color they pick, and all other
     * colors come from the default methods.
     */
    data object Neutral : IjChipIntent {
        @Composable
        override fun baseColor() = ZaltafenTheme.colors.semanticColors.neutral
    }

    data object Primary : IjChipIntent {
        @Composable
        override fun baseColor() = ZaltafenTheme.colors.semanticColors.primary
    }

    data object Success : IjChipIntent {
        @Composable
        override fun baseColor() = ZaltafenTheme.colors.semanticColors.success
    }

    data object Surface : IjChipIntent {
        @Composable
        override fun baseColor() = ZaltafenTheme.colors.semanticColors.surface

        /**
         * ijChipDesign is ignored here, so a Surface chip gets the same background in every
         * design.
         */
        @Composable
        override fun backgroundColor(
            ijChipDesign: IjChipDesign,
            ijChipState: IjChipState,
        ): Color = when (ijChipState) {
            IjChipState.Default -> baseColor().base
            IjChipState.Hover -> baseColor().hover
            // Pressed leaves the surface palette for the theme's primary color, the same value
            // rippleColor returns.
            IjChipState.Pressed -> ZaltafenTheme.colors.primary.dim4
        }

        @Composable
        override fun borderColor(): Color = ZaltafenTheme.colors.outline

        @Composable
        override fun rippleColor(): Color = ZaltafenTheme.colors.primary.dim4
    }
}
