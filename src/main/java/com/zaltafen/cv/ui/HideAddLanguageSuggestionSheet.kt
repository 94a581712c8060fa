/*
 * Hides the add-language suggestion sheet by calling hide on the given sheet state, from a
 * coroutine.
 */
package com.zaltafen.cv.ui

import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState

suspend fun hideAddLanguageSuggestionSheet(state: IjBottomSheetState) = state.hide()
