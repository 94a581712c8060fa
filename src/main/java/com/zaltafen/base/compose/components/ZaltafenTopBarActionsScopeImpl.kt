/*
 * Records top bar actions as composable lambdas instead of drawing them right away. Each
 * textAction or iconAction call appends one button to components in call order, to be invoked
 * later in composition. Null colors fall back to the primary text button colors.
 */
package com.zaltafen.base.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.zaltafen.base.compose.button.IJTextButton
import com.zaltafen.base.compose.button.IJTextIconButton
import com.zaltafen.base.compose.button.IjButtonDefaults
import com.zaltafen.base.compose.button.IjTextButtonColors

internal class ZaltafenTopBarActionsScopeImpl : ZaltafenTopBarActionsScope {
    /**
     * Nothing here clears this list, so calling the actions again on the same instance adds the
     * buttons a second time.
     */
    val components = mutableListOf<@Composable () -> Unit>()

    override fun textAction(
        enabled: Boolean,
        text: @Composable () -> Unit,
        colors: IjTextButtonColors?,
        onClick: () -> Unit,
    ) {
        // Text actions use the Big button size, while icon actions use Medium.
        components.add {
            IJTextButton(
                enabled = enabled,
                onClick = onClick,
                text = text,
                colors = colors ?: IjButtonDefaults.Color.Text.primaryColors(),
                size = IjButtonDefaults.ButtonSize.Big,
            )
        }
    }

    override fun iconAction(
        enabled: Boolean,
        icon: ImageVector,
        colors: IjTextButtonColors?,
        onClick: () -> Unit,
    ) {
        // The fallback colors are resolved when the lambda runs in composition, not when
        // iconAction is called.
        components.add {
            IJTextIconButton(
                enabled = enabled,
                icon = icon,
                onClick = onClick,
                colors = colors ?: IjButtonDefaults.Color.Text.primaryColors(),
                size = IjButtonDefaults.ButtonSize.Medium,
            )
        }
    }
}
