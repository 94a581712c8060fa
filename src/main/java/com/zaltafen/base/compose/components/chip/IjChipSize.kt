/*
 * Chip sizes, each pairing fixed padding with a text style from the theme's typography. IjChip
 * applies the padding to its row and the text style to its content.
 */
package com.zaltafen.base.compose.components.chip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme

sealed interface IjChipSize {
    fun padding(): PaddingValues

    @Composable
    fun textStyle(): TextStyle

    data object Small : IjChipSize {
        /**
         * Small has 4 dp vertical padding where Medium has 8 dp, and uses caption text.
         */
        override fun padding() = PaddingValues(horizontal = 8.dp, vertical = 4.dp)

        @Composable
        override fun textStyle() = ZaltafenTheme.typography.caption
    }

    data object Medium : IjChipSize {
        override fun padding() = PaddingValues(horizontal = 8.dp, vertical = 8.dp)

        @Composable
        override fun textStyle() = ZaltafenTheme.typography.body2
    }
}
