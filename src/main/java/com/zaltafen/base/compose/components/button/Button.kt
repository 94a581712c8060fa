/*
 * Three composables wrap the Material Button, OutlinedButton and TextButton with shared elevation
 * and shape from IjButtonDefaults, plus a height and content padding taken from the chosen size.
 * Each one reads its content colour from the colors object for the current enabled state. It
 * passes that colour, with the size, text and optional icons, to ButtonContent, so all three
 * variants lay out their content the same way. The variants differ only in the Material button
 * they call, the colors type they accept and, for the outline variant, a border.
 */
package com.zaltafen.base.compose.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun IJFilledButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: IjButtonDefaults.ButtonSize = IjButtonDefaults.ButtonSize.Medium,
    enabled: Boolean = true,
    colors: IjFilledButtonColors = IjButtonDefaults.Color.Filled.primaryColors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    Button(
        onClick = onClick,
        modifier = modifier.then(Modifier.height(size.asSizeDp())),
        enabled = enabled,
        elevation = IjButtonDefaults.defaultButtonElevation,
        shape = IjButtonDefaults.defaultButtonShape,
        colors = colors,
        contentPadding = size.asPaddingValues(),
    ) {
        // Reading the State value inside the content lambda gives the icons the same enabled or
        // disabled colour that Button applies to the text.
        val contentColor = colors.contentColor(enabled)
        ButtonContent(
            strokeColor = contentColor.value,
            size = size,
            text = text,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
        )
    }
}

@Composable
fun IJOutlineButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: IjButtonDefaults.ButtonSize = IjButtonDefaults.ButtonSize.Medium,
    enabled: Boolean = true,
    colors: IjOutlineButtonColors = IjButtonDefaults.Color.Outline.primaryColors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.then(Modifier.height(size.asSizeDp())),
        enabled = enabled,
        elevation = IjButtonDefaults.defaultButtonElevation,
        shape = IjButtonDefaults.defaultButtonShape,
        border = BorderStroke(
            ButtonDefaults.OutlinedBorderSize,
            colors.contentColor(enabled).value,
        ),
        colors = colors,
        contentPadding = size.asPaddingValues(),
    ) {
        val contentColor = colors.contentColor(enabled)
        ButtonContent(
            strokeColor = contentColor.value,
            size = size,
            text = text,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
        )
    }
}

@Composable
fun IJTextButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: IjButtonDefaults.ButtonSize = IjButtonDefaults.ButtonSize.Medium,
    enabled: Boolean = true,
    colors: IjTextButtonColors = IjButtonDefaults.Color.Text.primaryColors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier.then(Modifier.height(size.asSizeDp())),
        enabled = enabled,
        elevation = IjButtonDefaults.defaultButtonElevation,
        shape = IjButtonDefaults.defaultButtonShape,
        colors = colors,
        contentPadding = size.asPaddingValues(),
    ) {
        // This is the same colour hand-off as in the filled variant, keeping the icons and the
        // text in one colour.
        val contentColor = colors.contentColor(enabled)
        ButtonContent(
            strokeColor = contentColor.value,
            size = size,
            text = text,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
        )
    }
}
