/*
 * Hides the bottom sheet whose state it holds; hide suspends, so call it from a coroutine.
 */
package com.zaltafen.apply.ui.screen

import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState

internal class ExportCvSheetCloser(
    private val state: IjBottomSheetState
) {
    suspend fun hide() {
        state.hide()
    }
}
