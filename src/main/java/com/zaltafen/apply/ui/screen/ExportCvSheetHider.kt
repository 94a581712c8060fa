/*
 * Closes the held bottom sheet state through its suspending hide, so it must run in a coroutine.
 */
package com.zaltafen.apply.ui.screen

import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState

internal class ExportCvSheetHider(
    private val state: IjBottomSheetState
) {
    suspend fun hide() {
        state.hide()
    }
}
