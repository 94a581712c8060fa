package com.zaltafen.base.compose.button

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Represents Zaltafen defined colors for an outline button
 */
interface IjOutlineButtonColors : ButtonColors {

    /**
     * Keeping one factory per button kind lets a plain ButtonColors be typed as outline, so it
     * cannot be passed where filled or text colors are expected.
     */
    companion object {
        /**
         * Wraps the given [ButtonColors], delegating both colors to it.
         */
        fun from(colors: ButtonColors): IjOutlineButtonColors = object : IjOutlineButtonColors {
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
