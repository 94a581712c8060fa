package com.zaltafen.base.compose.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Filled [Button] showing only an icon.
 *
 * @param modifier Modifier to be applied to the underlying button
 * @param size [IjButtonDefaults.ButtonSize]
 * @param enabled Controls the enabled state of the button. When false, this button will not be
 * clickable.
 * @param onClick Will be called when the user clicks the button.
 * @param colors [IjFilledButtonColors] that will be used to resolve the color(s) used for this button
 * @param icon [ImageVector] to be drawn as the icon.
 * @param contentDescription Text used by accessibility services to describe what this icon
 * represents. This should always be provided unless this icon is used for decorative purposes,
 * and does not represent a meaningful action that a user can take.
 */
@Composable
fun IJFilledIconButton(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: IjButtonDefaults.ButtonSize = IjButtonDefaults.ButtonSize.Medium,
    enabled: Boolean = true,
    colors: IjFilledButtonColors = IjButtonDefaults.Color.Filled.primaryColors()
) {
    // Padding is zeroed so the fixed size from asSizeDp() bounds the icon directly; Material's
    // default content padding would otherwise take space from the icon inside the square.
    Button(
        onClick = onClick,
        colors = colors,
        enabled = enabled,
        modifier = modifier.then(Modifier.size(size.asSizeDp())),
        contentPadding = PaddingValues(0.dp),
        elevation = IjButtonDefaults.defaultButtonElevation,
        shape = IjButtonDefaults.defaultButtonShape
    ) {
        // The icon size is left to IconButtonContent's default, so only the text variant pins it
        // to 24.dp.
        IconButtonContent(size, icon, contentDescription = contentDescription)
    }
}


/**
 * [TextButton] showing only an icon.
 *
 * @param modifier Modifier to be applied to the underlying button
 * @param size [IjButtonDefaults.ButtonSize]
 * @param enabled Controls the enabled state of the button. When false, this button will not be
 * clickable.
 * @param onClick Will be called when the user clicks the button.
 * @param colors [IjTextButtonColors] that will be used to resolve the color(s) used for this button
 * @param icon [ImageVector] to be drawn as the icon.
 * @param contentDescription Text used by accessibility services to describe what this icon
 * represents. This should always be provided unless this icon is used for decorative purposes,
 * and does not represent a meaningful action that a user can take.
 */
@Composable
fun IJTextIconButton(
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    size: IjButtonDefaults.ButtonSize = IjButtonDefaults.ButtonSize.Medium,
    enabled: Boolean = true,
    colors: IjTextButtonColors = com.zaltafen.base.compose.components.button.IjButtonDefaults.Color.Text.primaryColors()
) {
    // The text variant reuses the filled button's elevation and shape, so both variants share the
    // same outline and size for a given ButtonSize and differ only in their color sets.
    TextButton(
        onClick = onClick,
        colors = colors,
        enabled = enabled,
        modifier = modifier.then(Modifier.size(size.asSizeDp())),
        contentPadding = PaddingValues(0.dp),
        elevation = IjButtonDefaults.defaultButtonElevation,
        shape = IjButtonDefaults.defaultButtonShape
    ) {
        // The icon is fixed at 24.dp here whatever the button size, while the filled variant
        // leaves the icon size to IconButtonContent's default.
        IconButtonContent(size, icon, 24.dp, contentDescription)
    }
}
