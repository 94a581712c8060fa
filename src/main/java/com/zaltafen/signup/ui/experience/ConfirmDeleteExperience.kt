/*
 * Asks the user in an alert dialog to confirm deleting an experience and, only on a positive
 * answer, calls the view model's delete with isConfirmed set to true. It suspends until the dialog
 * returns a result, so callers must run it inside a coroutine.
 */
package com.zaltafen.signup.ui.experience

import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.signup.ui.R

internal suspend fun confirmDeleteExperience(
    scaffoldState: IJScaffoldState,
    viewModel: EditSignUpExperienceViewModel
) {
    val dialogResult = scaffoldState.ijDialogState.showAlertDialog(
        title = IjDialogResource.AsResource(
            resourceId = R.string.edit_signup_experience_delete_popup_title
        ),
        message = null,
        positiveButtonText = IjDialogResource.AsResource(
            resourceId = R.string.edit_signup_experience_delete_popup_positive_action
        ),
        negativeButtonText = IjDialogResource.AsResource(
            resourceId = R.string.edit_signup_experience_delete_popup_negative_action
        )
    )

    // Any other dialog result leaves the experience in place.
    if (dialogResult is DialogResult.Positive) {
        viewModel.delete(isConfirmed = true)
    }
}
