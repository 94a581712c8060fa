/*
 * Shows the incomplete-suggestions message as a snackbar through the scaffold's snackbar state,
 * suspending inside run.
 */
package com.zaltafen.signup.ui.experience.list

import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.signup.ui.R

class ShowIncompleteSuggestionsMessageEffect(
    private val ijScaffoldState: IJScaffoldState
) {
    suspend fun run() {
        ijScaffoldState.ijSnackbarState.showSnackbar(
            R.string.signup_list_incomplete_suggestions_message
        )
    }
}
