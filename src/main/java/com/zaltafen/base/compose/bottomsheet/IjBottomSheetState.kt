/*
 * Pairs a Material sheet state with the composable the sheet displays. show installs the content
 * before animating open, and hide clears it.
 */
package com.zaltafen.base.compose.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@OptIn(ExperimentalMaterialApi::class)
class IjBottomSheetState(internal val sheetState: ModalBottomSheetState) {

  var sheetContent: @Composable () -> Unit by mutableStateOf({})

  suspend fun show(
    showHandler: Boolean = true,
    content: @Composable () -> Unit
  ) {
    sheetContent = { IjBottomSheetContent(showHandler = showHandler, content = content) }
    sheetState.show()
  }

  suspend fun hide() {
    // Cleared before the hide animation starts, not after it finishes.
    sheetContent = {}
    sheetState.hide()
  }
}
