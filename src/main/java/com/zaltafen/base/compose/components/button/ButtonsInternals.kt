/*
 * Lays out the inside of a button: ButtonContent sets the content colour and places an optional
 * leading icon, the text and an optional trailing icon in one row, 8dp apart and centred
 * vertically. Each icon goes through ButtonContentIcon, a centred box sized by the button size's
 * asIconDp, and the text goes through ButtonContentText, which supplies the size's asTextStyle.
 * IconButtonContent draws one ImageVector at that same icon size unless a different size is
 * passed.
 */
package com.zaltafen.base.compose.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ButtonContent(
    strokeColor: Color,
    size: IjButtonDefaults.ButtonSize,
    text: @Composable () -> Unit,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    val color = strokeColor
    val buttonSize = size
    val startIcon = leadingIcon
    val endIcon = trailingIcon
    // Material Icon and Text take LocalContentColor as their default colour, so children that
    // don't set a colour of their own are drawn in strokeColor.
    CompositionLocalProvider(LocalContentColor provides color) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null icon adds no child to the row, so spacedBy leaves no empty 8dp gap for it.
            startIcon?.let { ButtonContentIcon(it, buttonSize) }
            ButtonContentText(buttonSize.asTextStyle(), text)
            endIcon?.let { ButtonContentIcon(it, buttonSize) }
        }
    }
}

@Composable
fun ButtonContentIcon(
    icon: @Composable () -> Unit,
    buttonSize: IjButtonDefaults.ButtonSize,
    modifier: Modifier = Modifier
) {
    // The size modifier comes before the caller's modifier, so a size set in that modifier cannot
    // change the box's size.
    Box(
        modifier = Modifier.size(buttonSize.asIconDp()).then(modifier),
        contentAlignment = Alignment.Center
    ) {
        icon()
    }
}

@Composable
fun ButtonContentText(textStyle: TextStyle, text: @Composable () -> Unit) {
    // Text inside the lambda that reads LocalTextStyle picks up this style.
    ProvideTextStyle(value = textStyle) { text() }
}

@Composable
fun IconButtonContent(
    buttonSize: IjButtonDefaults.ButtonSize,
    icon: ImageVector,
    iconSize: Dp = buttonSize.asIconDp(),
    contentDescription: String,
) {
    Icon(
        modifier = Modifier.size(iconSize),
        imageVector = icon,
        contentDescription = contentDescription
    )
}
