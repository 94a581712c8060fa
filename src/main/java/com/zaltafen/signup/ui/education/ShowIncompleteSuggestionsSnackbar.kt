/*
 * Shows the localized incomplete-suggestions message in the scaffold's snackbar and hands back the
 * snackbar's result.
 */
package com.zaltafen.signup.ui.education

import android.content.Context
import com.zaltafen.base.compose.components.snackbar.IJSnackbarResult
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.signup.ui.R

internal suspend fun IJScaffoldState.showIncompleteSuggestionsSnackbar(context: Context): IJSnackbarResult {
    // The result comes straight from the scaffold's snackbar state, so the caller decides how to
    // react to it.
    return this.ijSnackbarState.showSnackbar(
        context.getString(R.string.signup_list_incomplete_suggestions_message)
    )
}
