/*
 * Declares a sealed set of six events, two carrying data and four bare objects, so a when over
 * them can be exhaustive without an else branch.
 */
package com.zaltafen.signup.ui.experience

import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormField

sealed interface EditSignUpExperienceSideEffect {

    /**
     * educationCount is nullable, so absence is distinct from zero.
     */
    data class ExperienceUpdated(
        val hasExperience: Boolean,
        val educationCount: Int?
    ) : EditSignUpExperienceSideEffect

    data class FocusOnField(
        val field: EditSignUpExperienceFormField
    ) : EditSignUpExperienceSideEffect

    data object GenerateDescriptionError : EditSignUpExperienceSideEffect

    data object ShowConfirmDeleteDialog : EditSignUpExperienceSideEffect

    data object ShowConfirmCloseDialog : EditSignUpExperienceSideEffect

    data object Close : EditSignUpExperienceSideEffect
}
