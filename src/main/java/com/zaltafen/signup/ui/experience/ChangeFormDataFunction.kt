/*
 * Adapts the view model's changeFormData into a plain function value, so each invocation forwards
 * the new form data unchanged.
 */
package com.zaltafen.signup.ui.experience

import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormData

private class ChangeFormDataFunction(
    private val viewModel: EditSignUpExperienceViewModel
) : (EditSignUpExperienceFormData) -> Unit {
    override fun invoke(formData: EditSignUpExperienceFormData) {
        viewModel.changeFormData(formData)
    }
}
