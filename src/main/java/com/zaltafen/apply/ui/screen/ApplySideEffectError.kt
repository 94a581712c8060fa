/*
 * Turns each apply-screen error event into a snackbar, using a string resource or the event's own
 * text.
 */
package com.zaltafen.apply.ui.screen

import com.zaltafen.apply.ui.R
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState

internal suspend fun IJSnackbarHostState.handleError(error: ApplyScreenSideEffect.Error) {
    // This when covers the sealed Error type exhaustively, so every new Error subtype needs a
    // branch here.
    when (error) {
        ApplyScreenSideEffect.Error.PersonalCvDeleteError -> {
            showSnackbar(R.string.apply_personal_cv_delete_error)
        }

        ApplyScreenSideEffect.Error.PersonalCvOpenError -> {
            showSnackbar(R.string.apply_personal_cv_download_error)
        }

        is ApplyScreenSideEffect.Error.PersonalCvUploadError -> {
            showSnackbar(error.text)
        }
    }
}
