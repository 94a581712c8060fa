/*
 * Shows a success-styled snackbar with the empty-suggestions message from the suggestions module's
 * string resources. Because invoke suspends on showSnackbar, it returns only after showSnackbar
 * does.
 */
package com.zaltafen.cv.ui

import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.suggestions.ui.compose.R

import kotlinx.coroutines.CoroutineScope

class CvSuggestionsEmptySuccessSnackbar(
    private val ijSnackbarHostState: IJSnackbarHostState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ijSnackbarHostState.showSnackbar(
            R.string.suggestions_available_empty_success_message,
            type = IJSnackbarType.Success
        )
    }
}
