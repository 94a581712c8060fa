/*
 * Sealed set of search bar states, each supplying its background color, which defaults to the
 * theme surface color.
 */
package com.zaltafen.base.compose.components.searchbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zaltafen.base.compose.theme.ZaltafenTheme

sealed interface SearchBarState {

    @Composable
    fun backgroundColor(): Color = ZaltafenTheme.colors.surface

    /**
     * Uses the default surface color.
     */
    data object Home : SearchBarState
}
