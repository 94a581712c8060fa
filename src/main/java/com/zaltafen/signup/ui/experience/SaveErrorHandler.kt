/*
 * Wraps the view model's save-error handling as a function value that can be passed where a lambda
 * is expected.
 */
package com.zaltafen.signup.ui.experience

import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceError

internal class SaveErrorHandler(
    private val viewModel: EditSignUpExperienceViewModel,
) : (EditSignUpExperienceError) -> Unit {

    override fun invoke(error: EditSignUpExperienceError) {
        viewModel.handleSaveError(error)
    }
}
