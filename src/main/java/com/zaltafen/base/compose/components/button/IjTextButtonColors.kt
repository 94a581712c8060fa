/*
 * Wraps any Material ButtonColors as an IjTextButtonColors by sending each background and content
 * color lookup, keyed by the enabled flag, straight to the given colors.
 */
package com.zaltafen.base.compose.components.button

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface IjTextButtonColors : ButtonColors {
    companion object {
        /**
         * Each call returns a new wrapper that reads from colors on every lookup.
         */
        fun from(colors: ButtonColors): IjTextButtonColors = object : IjTextButtonColors {
            @Composable
            override fun backgroundColor(enabled: Boolean): State<Color> = colors.backgroundColor(enabled)

            @Composable
            override fun contentColor(enabled: Boolean): State<Color> = colors.contentColor(enabled)
        }
    }
}
