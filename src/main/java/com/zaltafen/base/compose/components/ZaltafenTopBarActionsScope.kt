/*
 * Defines the calls a top bar's actions lambda uses to add buttons. Each call adds one action, and
 * passing null for colors leaves the colors to the implementation.
 */
package com.zaltafen.base.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.zaltafen.base.compose.button.IjTextButtonColors

public interface ZaltafenTopBarActionsScope {
    public fun iconAction(
        enabled: Boolean = true,
        icon: ImageVector,
        colors: IjTextButtonColors? = null,
        onClick: () -> Unit,
    )

    public fun textAction(
        enabled: Boolean = true,
        text: @Composable () -> Unit,
        colors: IjTextButtonColors? = null,
        onClick: () -> Unit,
    )
}
