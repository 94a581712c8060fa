/*
 * Shows an info-type snackbar on the given host state, using the suggestions-ready string resource
 * from the suggestions UI module's resources.
 */
package com.zaltafen.cv.ui

import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.suggestions.ui.compose.R

/**
 * Suspends, so callers must launch it from a coroutine scope.
 */
suspend fun showSuggestionsAvailableSnackbar(state: IJSnackbarHostState) {
    state.showSnackbar(
        message = R.string.suggestions_available_ready_success_message,
        type = IJSnackbarType.Info
    )
}
