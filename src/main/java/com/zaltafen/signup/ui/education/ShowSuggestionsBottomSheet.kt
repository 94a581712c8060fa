/*
 * Opens the scaffold's bottom sheet with the suggestions content, and that content closes the same
 * sheet when clicked.
 */
package com.zaltafen.signup.ui.education

import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.signup.ui.suggestions.SignUpSuggestionsBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun IJScaffoldState.showSuggestionsBottomSheet(scope: CoroutineScope) {
    // The lambda supplies the sheet's content, and false is passed as is to show.
    return this.ijBottomSheetState.show(false) {
        SignUpSuggestionsBottomSheet(
            onClick = {
                scope.launch {
                    // The qualified this points at the scaffold state, not at the coroutine scope
                    // that launch provides.
                    this@showSuggestionsBottomSheet.ijBottomSheetState.hide()
                }
            }
        )
    }
}
