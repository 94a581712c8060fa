/*
 * Shows an alert with a title and message asking the user to confirm exiting, and calls the
 * caller-supplied close only when the positive button is chosen. It suspends until the dialog
 * returns a result, so it must be launched from a coroutine.
 */
package com.zaltafen.signup.ui.experience

import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.signup.ui.R

internal suspend fun confirmExit(
    scaffoldState: IJScaffoldState,
    close: () -> Unit
) {
    val dialogResult = scaffoldState.ijDialogState.showAlertDialog(
        title = IjDialogResource.AsResource(
            resourceId = R.string.edit_signup_experience_exit_alert_title
        ),
        message = IjDialogResource.AsResource(
            resourceId = R.string.edit_signup_experience_exit_alert_message
        ),
        positiveButtonText = IjDialogResource.AsResource(
            resourceId = R.string.edit_signup_experience_exit_alert_positive_button
        ),
        negativeButtonText = IjDialogResource.AsResource(
            R.string.edit_signup_experience_exit_alert_negative_button
        )
    )

    // On any other result close is never called and nothing else happens.
    if (dialogResult is DialogResult.Positive) {
        close()
    }
}
