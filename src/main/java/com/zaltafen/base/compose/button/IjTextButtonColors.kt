package com.zaltafen.base.compose.button

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Represents Zaltafen defined colors for a text button
 */
interface IjTextButtonColors : ButtonColors {

    /**
     * Keeping one factory per button kind lets a plain ButtonColors be typed as text, so it cannot
     * be passed where filled or outline colors are expected.
     */
    companion object {
        /**
         * Wraps the given [ButtonColors], delegating both colors to it.
         */
        fun from(colors: ButtonColors): IjTextButtonColors = object : IjTextButtonColors {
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
