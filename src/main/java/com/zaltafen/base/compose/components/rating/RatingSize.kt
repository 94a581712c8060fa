/*
 * Pairs an icon size with a label text style for two rating sizes: S at 16 dp and Default at 24
 * dp. The text styles come from the theme typography and can only be read during composition.
 */
package com.zaltafen.base.compose.components.rating

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme

internal sealed interface RatingSize {

    val iconSize: Dp
    val labelTextStyle: TextStyle
        @Composable get

    data object S : RatingSize {
        override val iconSize: Dp = 16.dp
        override val labelTextStyle: TextStyle
            @Composable
            get() = ZaltafenTheme.typography.caption
    }

    data object Default : RatingSize {
        override val iconSize: Dp = 24.dp
        override val labelTextStyle: TextStyle
            @Composable
            get() = ZaltafenTheme.typography.body2
    }
}
