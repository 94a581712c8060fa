package com.zaltafen.base.compose.components.suggestion

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.zaltafen.base.compose.components.chip.IjChipIntent
import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * Represents the types of suggestions that can be displayed.
 */
internal sealed interface SuggestionType {

    /** Returns the background brush of the suggestion component. */
    @Composable
    fun background(): Brush

    /** Returns the content color of the suggestion component. */
    @Composable
    fun contentColor(): Color

    /** Returns the chip intent of the suggestion component. */
    @Composable
    fun chipIntent(): IjChipIntent

    data object Info : SuggestionType {

        /**
         * The gradient is drawn by Suggestion at the theme's dim5 alpha, not at full opacity.
         */
        @Composable
        override fun background(): Brush = ZaltafenTheme.gradients.miso()

        @Composable
        override fun contentColor(): Color = ZaltafenTheme.colors.onPrimaryContainer

        /**
         * Intent picks the chip's color set, which should agree with the content color above.
         */
        @Composable
        override fun chipIntent(): IjChipIntent = IjChipIntent.Primary
    }
}
