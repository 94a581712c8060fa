/*
 * Hosts a Material modal bottom sheet whose content and sheet state both come from an
 * IjBottomSheetState, and routes system back presses through it. While the sheet is visible, a
 * back press hides it through the state's suspend hide(). Otherwise the press is passed on to the
 * next handler in the dispatcher. The shape, elevation and colours are forwarded to
 * ModalBottomSheetLayout.
 */
package com.zaltafen.base.compose.components.bottomsheet

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.viewmodel.addBackPressedCallback
import kotlinx.coroutines.launch

@Composable
fun IJBottomSheetModalLayout(
    modifier: Modifier = Modifier,
    state: IjBottomSheetState = rememberIjBottomSheetState(),
    elevation: Dp = ModalBottomSheetDefaults.Elevation,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    content: @Composable () -> Unit
) {
    // hide() suspends, so the back callback needs a scope tied to this composition to launch it
    // from.
    val coroutineScope = rememberCoroutineScope()
    // Can be null when no owner is provided, and then a back press with the sheet hidden goes no
    // further.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    addBackPressedCallback {
        if (state.sheetState.isVisible) {
            coroutineScope.launch {
                state.hide()
            }
        } else {
            // Temporarily disable this callback so the back press reaches the next handler
            isEnabled = false
            onBackPressedDispatcher?.onBackPressed()
            isEnabled = true
        }
    }

    ModalBottomSheetLayout(
        sheetContent = { state.sheetContent() },
        modifier = modifier,
        sheetState = state.sheetState,
        sheetShape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp),
        sheetElevation = elevation,
        sheetBackgroundColor = backgroundColor,
        sheetContentColor = contentColor,
        scrimColor = scrimColor,
        content = content
    )
}
