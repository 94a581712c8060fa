/*
 * Picks the border brush for a suggestion tile: Default uses a solid brush in the theme's outline
 * colour, and Ai uses a theme gradient.
 */
package com.zaltafen.base.compose.components.suggestion

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.LinearGradient

sealed interface SuggestionActionIntent {

    /**
     * Composable because both variants read ZaltafenTheme, so it can only be read during
     * composition.
     */
    @get:Composable
    val borderBrush: Brush

    data object Default : SuggestionActionIntent {
        override val borderBrush: Brush
            @Composable get() = SolidColor(ZaltafenTheme.colors.outline)
    }

    data object Ai : SuggestionActionIntent {
        override val borderBrush: Brush
            @Composable get() {
                val gradient: LinearGradient = ZaltafenTheme.gradients.sobu()
                return gradient
            }
    }
}
