/*
 * Opens the suggestions bottom sheet and lets a click inside it close the sheet again.
 */
package com.zaltafen.signup.ui.experience.list

import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.signup.ui.suggestions.SignUpSuggestionsBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSuggestionsEffect(
    private val scope: CoroutineScope,
    private val ijScaffoldState: IJScaffoldState
) {
    suspend fun run() {
        // The onClick callback cannot suspend, so it launches the hide in the held scope instead
        // of awaiting it.
        val hideBottomSheet: () -> Unit = {
            scope.launch { ijScaffoldState.ijBottomSheetState.hide() }
        }
        ijScaffoldState.ijBottomSheetState.show(false) {
            SignUpSuggestionsBottomSheet(
                onClick = hideBottomSheet
            )
        }
    }
}
