package com.zaltafen.base.compose.components.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class IjBottomSheetState(
    internal val sheetState: ModalBottomSheetState
) {

    var sheetContent: @Composable () -> Unit by mutableStateOf({})

    suspend fun show(
        showHandler: Boolean = true,
        onDismissed: () -> Unit = {},
        content: @Composable () -> Unit
    ) {
        // Content is wrapped so each show carries its own dismissal listener and handle flag.
        var wasVisible = false
        sheetContent = {
            val isVisible = sheetState.isVisible
            // Notify the caller once the sheet stops being visible
            LaunchedEffect(key1 = isVisible) {
                // The effect restarts whenever visibility changes, so onDismissed runs each time
                // the sheet is observed hidden after having been visible.
                if (sheetState.isVisible) {
                    wasVisible = true
                } else if (wasVisible) {
                    onDismissed()
                }
            }
            IjBottomSheetContent(showHandler, content)
        }
        sheetState.show()
    }

    suspend fun hide() {
        // Clearing content first drops the previous dismissal listener before the hide animation.
        sheetContent = {}
        sheetState.hide()
    }
}
