/*
 * Three composables wrap the Material filled, outlined and text buttons so they share one look.
 * Each one sets the button height and content padding from the same size value and uses the shared
 * IjButtonDefaults shape. Each one passes its icon and text to ButtonContent, so the inner layout
 * matches across all three. Only the outlined variant does more: it reads its content color for
 * the current enabled state and uses that color for the border.
 */
package com.zaltafen.base.compose.button

import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**Wrapper button:
 * Material filled button sized by [size] and styled with the IjButtonDefaults shape and colors*/
@Composable
fun IJFilledButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: IjButtonDefaults.ButtonSize = IjButtonDefaults.ButtonSize.Medium,
    enabled: Boolean = true,
    colors: IjFilledButtonColors =
        IjButtonDefaults.Color.Filled.primaryColors(),
    icon: ImageVector? = null,
    iconModifier: Modifier = Modifier,
    iconPosition: IjButtonDefaults.ButtonIconPosition? = null,
) {
    // The size height is chained after the caller's modifier, so a height the caller set earlier
    // in the chain limits this one and wins.
    val buttonModifier = modifier.then(Modifier.height(size.asSizeDp()))
    // The padding comes from the same size as the height, so the content spacing matches the
    // chosen button size.
    val contentPadding = size.asPaddingValues()
    // The colors object is passed straight to Material, which picks the enabled or disabled colors
    // itself.
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = IjButtonDefaults.defaultButtonShape,
        colors = colors,
        contentPadding = contentPadding,
        content = {
            ButtonContent(
                buttonSize = size,
                iconSrc = icon,
                iconModifier = iconModifier,
                iconPosition = iconPosition,
                text = text
            )
        }
    )
}

/** Wrapper button:
 *  Material outlined button whose border takes the current content color*/
@Composable
fun IJOutlineButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: IjButtonDefaults.ButtonSize = IjButtonDefaults.ButtonSize.Medium,
    enabled: Boolean = true,
    colors: IjOutlineButtonColors =
        IjButtonDefaults.Color.Outline.primaryColors(),
    icon: ImageVector? = null,
    iconModifier: Modifier = Modifier,
    iconPosition: IjButtonDefaults.ButtonIconPosition? = null,
) {
    val buttonModifier = modifier.then(Modifier.height(size.asSizeDp()))
    val contentPadding = size.asPaddingValues()
    // The content color is looked up with the same enabled flag that goes to OutlinedButton, so a
    // disabled button gets a disabled-colored border.
    val contentColor = colors.contentColor(enabled = enabled)
    // The border keeps Material's standard outline width and only changes its color, taken from
    // the current value of the content color state.
    val border = androidx.compose.foundation.BorderStroke(
        ButtonDefaults.OutlinedBorderSize,
        contentColor.value
    )
    // Passing an explicit border replaces Material's default outline.
    OutlinedButton(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = IjButtonDefaults.defaultButtonShape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
        content = {
            ButtonContent(
                buttonSize = size,
                iconSrc = icon,
                iconModifier = iconModifier,
                iconPosition = iconPosition,
                text = text
            )
        }
    )
}

/**Wrapper button:
 * Material text button sized by [size] and styled with the IjButtonDefaults shape and colors*/
@Composable
fun IJTextButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: IjButtonDefaults.ButtonSize = IjButtonDefaults.ButtonSize.Medium,
    enabled: Boolean = true,
    colors: IjTextButtonColors =
        IjButtonDefaults.Color.Text.primaryColors(),
    icon: ImageVector? = null,
    iconModifier: Modifier = Modifier,
    iconPosition: IjButtonDefaults.ButtonIconPosition? = null,
) {
    // This is the same height rule as the filled button, so text buttons line up with the other
    // variants when they share a size.
    val buttonModifier = modifier.then(Modifier.height(size.asSizeDp()))
    val contentPadding = size.asPaddingValues()
    TextButton(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = IjButtonDefaults.defaultButtonShape,
        colors = colors,
        contentPadding = contentPadding,
        content = {
            ButtonContent(
                buttonSize = size,
                iconSrc = icon,
                iconModifier = iconModifier,
                iconPosition = iconPosition,
                text = text
            )
        }
    )
}
