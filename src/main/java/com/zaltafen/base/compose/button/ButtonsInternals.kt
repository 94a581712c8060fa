package com.zaltafen.base.compose.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A button's label in the size's text style, with the icon, when given, on the side [iconPosition]
 * says (leading when unset).
 */
@Composable
internal fun ButtonContent(
    buttonSize: IjButtonDefaults.ButtonSize,
    iconSrc: ImageVector?,
    iconModifier: Modifier,
    iconPosition: IjButtonDefaults.ButtonIconPosition?,
    text: @Composable () -> Unit,
) {
    // Draws nothing when iconSrc is null, so the row then holds only the text.
    val icon: @Composable () -> Unit = {
        if (iconSrc != null) {
            Icon(imageVector = iconSrc, contentDescription = null, modifier = iconModifier.size(buttonSize.asIconDp()))
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null position counts as leading, so only Trailing moves the icon after the text.
        if (iconPosition != IjButtonDefaults.ButtonIconPosition.Trailing) icon()
        ProvideTextStyle(value = buttonSize.asTextStyle()) { text() }
        if (iconPosition == IjButtonDefaults.ButtonIconPosition.Trailing) icon()
    }
}

/**
 * iconSize defaults to the button size's icon dimension.
 */
@Composable
internal fun IconButtonContent(
    size: IjButtonDefaults.ButtonSize,
    icon: ImageVector,
    iconSize: Dp = size.asIconDp(),
) {
    Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(iconSize))
}
