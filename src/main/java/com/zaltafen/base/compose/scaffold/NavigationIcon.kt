/*
 * Provides top-bar navigation buttons that, when tapped, pass the current back-press dispatcher to
 * a callback, which by default triggers the back action. The back-arrow and close variants only
 * pick the icon and localized description, then delegate to the general button, which renders a
 * big text-style icon button.
 */
package com.zaltafen.base.compose.scaffold

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.button.IjTextButtonColors
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.filled.ArrowLeftBig
import com.zaltafen.base.compose.icons.ijicons.outlined.Close

@Composable
fun TopBarNavigationIcon(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    contentDescription: String,
    onBackPressed: (OnBackPressedDispatcher?) -> Unit = { it?.onBackPressed() },
    colors: IjTextButtonColors = IjButtonDefaults.Color.Text.primaryColors()
) {
    // Read from the composition local, this is null when no dispatcher owner is provided, so the
    // default callback then does nothing.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    IJTextIconButton(
        icon = icon,
        onClick = remember(onBackPressed, onBackPressedDispatcher) {
            { onBackPressed(onBackPressedDispatcher) }
        },
        modifier = modifier,
        contentDescription = contentDescription,
        size = IjButtonDefaults.ButtonSize.Big,
        colors = colors
    )
}

@Composable
fun TopBarNavigationBackIcon(
    modifier: Modifier = Modifier,
    colors: IjTextButtonColors = ZaltafenTopBarDefaults.iconColor,
    onBackPressed: (OnBackPressedDispatcher?) -> Unit = { it?.onBackPressed() }
) {
    TopBarNavigationIcon(
        modifier = modifier,
        icon = IjIcons.Filled.ArrowLeftBig,
        contentDescription = stringResource(R.string.action_bar_up_description),
        onBackPressed = onBackPressed,
        colors = colors
    )
}

/**
 * Takes no modifier or colors, so it gets the base button's primary text colors rather than the
 * back variant's top-bar icon color.
 */
@Composable
fun TopBarNavigationCloseIcon(
    onBackPressed: (OnBackPressedDispatcher?) -> Unit = { it?.onBackPressed() }
) {
    TopBarNavigationIcon(
        icon = IjIcons.Outlined.Close,
        contentDescription = stringResource(R.string.action_bar_close_description),
        onBackPressed = onBackPressed
    )
}
