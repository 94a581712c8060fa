/*
 * Draws a Material modal bottom sheet whose content and visibility come from an
 * IjBottomSheetState, with only the top corners rounded. Back presses go to a remembered lambda.
 * While the sheet is visible, the lambda hides it through state.hide(), which also clears its
 * content. Otherwise it passes the press on to the activity's back dispatcher. Callers must show
 * the sheet through this same state object for its content to appear here.
 */
package com.zaltafen.base.compose.bottomsheet

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.viewmodel.addBackPressedCallback

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IJBottomSheetModalLayout(
  modifier: Modifier = Modifier,
  state: IjBottomSheetState = rememberIjBottomSheetState(),
  sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
  sheetBackgroundColor: Color = MaterialTheme.colors.surface,
  sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
  scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
  content: @Composable () -> Unit,
) {
  Card {}

  val coroutineScope = rememberCoroutineScope()
  val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
  // Keyed on state, scope and dispatcher, so the lambda is rebuilt whenever any of them changes
  // and never holds a stale one.
  val backCallback: (OnBackPressedCallback) -> Unit = remember(state, coroutineScope, onBackPressedDispatcher) {
    { callback ->
      if (state.sheetState.isVisible) {
        // Hiding is a suspending animation, so it runs in the composition's scope, which is
        // cancelled if this layout leaves composition.
        coroutineScope.launch { state.hide() }
      } else {
        // Disabling this callback first stops the dispatcher from routing the re-sent press
        // straight back here in a loop.
        callback.isEnabled = false
        // With no dispatcher owner in the composition this is null, and the press is dropped.
        onBackPressedDispatcher?.onBackPressed()
        // Re-enabled afterwards so the next back press reaches this callback again.
        callback.isEnabled = true
      }
    }
  }

  addBackPressedCallback(onBack = backCallback)
  val shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
  // sheetContent is read from snapshot state, so the sheet recomposes when show or hide swaps it.
  ModalBottomSheetLayout(
    sheetContent = {
      state.sheetContent()
    },
    modifier = modifier,
    sheetState = state.sheetState,
    sheetShape = shape,
    sheetElevation = sheetElevation,
    sheetBackgroundColor = sheetBackgroundColor,
    sheetContentColor = sheetContentColor,
    scrimColor = scrimColor,
    content = content
  )
}
