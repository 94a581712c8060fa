/*
 * Builds top-bar navigation buttons whose default click triggers system back handling. The two
 * wrappers pick an arrow or close icon and hand the click action to the shared button. That button
 * reads the current back dispatcher during composition and passes it to the action.
 */
package com.zaltafen.base.compose.components

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.zaltafen.base.compose.button.IJTextIconButton
import com.zaltafen.base.compose.button.IjButtonDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.ArrowLeft
import com.zaltafen.base.compose.icons.ijicons.outlined.Close

@Composable
fun TopBarNavigationIcon(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    function: (OnBackPressedDispatcher?) -> Unit = {
        it?.onBackPressed()
    }
) {
    // This is null when no dispatcher owner is provided, so the default action then does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Size and colors are fixed here, so callers can change only the icon, modifier and action.
    IJTextIconButton(
        icon = icon,
        onClick = { function(onBackPressedDispatcher) },
        modifier = modifier,
        size = IjButtonDefaults.ButtonSize.Big,
        colors = IjButtonDefaults.Color.Text.primaryColors()
    )
}

@Composable
fun TopBarNavigationBackIcon(
    modifier: Modifier = Modifier,
    function: (OnBackPressedDispatcher?) -> Unit = {
        it?.onBackPressed()
    }
) {
    TopBarNavigationIcon(modifier, IjIcons.Outlined.ArrowLeft, function)
}

@Composable
fun TopBarNavigationCloseIcon(
    function: (OnBackPressedDispatcher?) -> Unit = {
        it?.onBackPressed()
    }
) {
    // Unlike the back icon, this wrapper takes no modifier, so the default modifier is always
    // used.
    TopBarNavigationIcon(icon = IjIcons.Outlined.Close, function = function)
}
