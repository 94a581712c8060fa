/*
 * Maps a section header size to a theme text style; the lookup reads the theme's typography, so it
 * can only be called from composable code.
 */
package com.zaltafen.base.compose.components.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.zaltafen.base.compose.theme.ZaltafenTheme

object IJSectionHeaderDefaults {
    enum class Size {
        Small,
        Large;

        @Composable
        fun asTitleStyle(): TextStyle = when (this) {
            Small -> ZaltafenTheme.typography.headline2

            Large -> ZaltafenTheme.typography.title3
        }
    }
}
