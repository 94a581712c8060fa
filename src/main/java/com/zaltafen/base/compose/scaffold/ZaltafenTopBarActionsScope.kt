package com.zaltafen.base.compose.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.zaltafen.base.compose.components.button.IjTextButtonColors

/**
 * Receiver scope used to configure the behaviour of the [ZaltafenTopBar]
 */
interface ZaltafenTopBarActionsScope {

    /**
     * Add a **textAction** component on the Top Bar
     *
     * @param text The [IJTextButton] Composable
     * @param colors The [IjTextButtonColors] used on the button
     * @param enabled Controls the enabled state of the button. When `false`, this button will not
     * be clickable and will appear disabled to accessibility services.
     * @param onClick Will be called when the Composable is clicked
     */
    fun textAction(
        enabled: Boolean = true,
        text: @Composable () -> Unit,
        colors: @Composable () -> IjTextButtonColors = { ZaltafenTopBarDefaults.iconColor },
        onClick: () -> Unit,
    )

    /**
     * Add an **iconAction** component on the Top Bar
     *
     * @param icon The [ImageVector] used to render the icon
     * @param contentDescription Text description of the correspond action
     * @param colors The [IjTextButtonColors] used on the button
     * @param enabled Controls the enabled state of the button. When `false`, this button will not
     * be clickable and will appear disabled to accessibility services.
     * @param onClick Will be called when the Composable is clicked
     */
    fun iconAction(
        enabled: Boolean = true,
        icon: ImageVector,
        contentDescription: String = "",
        colors: @Composable () -> IjTextButtonColors = { ZaltafenTopBarDefaults.iconColor },
        onClick: () -> Unit,
    )

    /**
     * Add an **overflow menu item** on the Top Bar
     *
     * @param content The content of the item
     * @param color The [Color] of the item
     * @param enabled Controls the enabled state of the button. When `false`, this button will not
     * be clickable and will appear disabled to accessibility services.
     * @param onClick Will be called when the item is clicked
     */
    fun overflowAction(
        enabled: Boolean = true,
        content: @Composable RowScope.() -> Unit,
        color: @Composable () -> Color = { ZaltafenTopBarDefaults.contentColor },
        onClick: () -> Unit,
    )
}
