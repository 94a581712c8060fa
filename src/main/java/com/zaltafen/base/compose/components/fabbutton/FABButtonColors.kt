/*
 * Turns any Material ButtonColors into a FABButtonColors by forwarding both composable color
 * queries unchanged, so FABButton's narrower parameter type can still reuse Material's color
 * logic.
 */
package com.zaltafen.base.compose.components.fabbutton

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface FABButtonColors: ButtonColors {
    companion object {
        fun from(colors: ButtonColors): FABButtonColors = object : FABButtonColors {
            @Composable
            override fun backgroundColor(enabled: Boolean): State<Color> = colors.backgroundColor(enabled)

            @Composable
            override fun contentColor(enabled: Boolean): State<Color> = colors.contentColor(enabled)
        }
    }
}
