package com.zaltafen.base.compose.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.zaltafen.base.compose.ZaltafenTheme

object IJSectionHeaderDefaults {

    /**
     * Standard sizes of the section header. Defines which [TextStyle]
     * will be used to draw the title.
     */
    enum class Size {

        /** Small header. */
        Small,

        /** Large header. */
        Large;

        @Composable
        fun asTitleStyle(): TextStyle {
            // The when has no else branch, so adding a Size value fails to compile until it is
            // given a typography style here.
            return when (this) {
                Small -> ZaltafenTheme.typography.headline2
                Large -> ZaltafenTheme.typography.title3
            }
        }
    }
}
