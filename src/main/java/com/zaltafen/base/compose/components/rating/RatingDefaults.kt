/*
 * Supplies the rating icon's default color, read from the theme's alert color during composition.
 */
package com.zaltafen.base.compose.components.rating

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zaltafen.base.compose.theme.ZaltafenTheme

internal data object RatingDefaults {

    val iconColor: Color
        @Composable
        get() = ZaltafenTheme.colors.alert
}
