/*
 * Draws a square, icon-only text button: a Material TextButton whose width and height both come
 * from the chosen ButtonSize, with the shared rounded shape, zero content padding and the primary
 * text colors by default.
 */
package com.zaltafen.base.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
public fun IJTextIconButton(
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: IjButtonDefaults.ButtonSize = IjButtonDefaults.ButtonSize.Medium,
    enabled: Boolean = true,
    colors: IjTextButtonColors = IjButtonDefaults.Color.Text.primaryColors(),
) = TextButton(
    onClick = onClick,
    modifier = modifier.size(size.asSizeDp()),
    enabled = enabled,
    shape = IjButtonDefaults.DefaultButtonShape,
    colors = colors,
    contentPadding = PaddingValues(0.dp),
) {
    // The icon size is 24.dp for every ButtonSize, so a Small button (32.dp square) has 4.dp
    // around its icon on each side.
    IconButtonContent(
        size = size,
        icon = icon,
        iconSize = 24.dp
    )
}
