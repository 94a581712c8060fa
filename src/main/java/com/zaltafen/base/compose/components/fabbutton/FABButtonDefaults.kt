/*
 * Holds the fixed shape and the two stock color sets that FABButton uses. Each set is built with
 * Material's ButtonDefaults.buttonColors from a theme color and its matching on-color.
 * FABButtonColors.from then wraps it so it fits FABButton's colors parameter.
 */
package com.zaltafen.base.compose.components.fabbutton

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim3

object FABButtonDefaults {
    /**
     * A 48 dp corner radius is more than half of the button's 56 dp height, and RoundedCornerShape
     * clamps the radius to half the smaller side, so the ends render fully rounded.
     */
    val defaultButtonShape: Shape = RoundedCornerShape(48.dp)

    object Color {
        // Must be called from composition because it reads ZaltafenTheme; the disabled colors are
        // getDim3 of the enabled ones, so they follow theme changes.
        @Composable
        fun primaryColors(): FABButtonColors = FABButtonColors.from(
            ButtonDefaults.buttonColors(
                backgroundColor = ZaltafenTheme.colors.primary,
                contentColor = ZaltafenTheme.colors.onPrimary,
                disabledBackgroundColor = getDim3(ZaltafenTheme.colors.primary),
                disabledContentColor = getDim3(ZaltafenTheme.colors.onPrimary)
            )
        )

        // Built the same way as primaryColors but from secondary and onSecondary, so the same
        // composition requirement applies.
        @Composable
        fun secondaryColors(): FABButtonColors = FABButtonColors.from(
            ButtonDefaults.buttonColors(
                backgroundColor = ZaltafenTheme.colors.secondary,
                contentColor = ZaltafenTheme.colors.onSecondary,
                disabledBackgroundColor = getDim3(ZaltafenTheme.colors.secondary),
                disabledContentColor = getDim3(ZaltafenTheme.colors.onSecondary)
            )
        )
    }
}
