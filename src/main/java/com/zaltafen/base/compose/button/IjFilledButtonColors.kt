package com.zaltafen.base.compose.button

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Represents Zaltafen defined colors for a filled button
 */
interface IjFilledButtonColors : ButtonColors {

    /**
     * Keeping one factory per button kind lets a plain ButtonColors be typed as filled, so it
     * cannot be passed where outline or text colors are expected.
     */
    companion object {
        /**
         * Wraps the given [ButtonColors], delegating both colors to it.
         */
        fun from(colors: ButtonColors): IjFilledButtonColors = object : IjFilledButtonColors {
            // Delegating on every call keeps the enabled state read from the wrapped colors, so
            // changes there reach this button.
            @Composable
            override fun backgroundColor(enabled: Boolean): State<Color> =
                colors.backgroundColor(enabled)

            @Composable
            override fun contentColor(enabled: Boolean): State<Color> =
                colors.contentColor(enabled)
        }
    }
}
