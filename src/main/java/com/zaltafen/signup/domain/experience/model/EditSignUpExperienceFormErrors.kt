/*
 * Holds the experience form's validation errors as one set per validated field, each empty by
 * default, so the no-argument instance stands for a form without errors.
 */
package com.zaltafen.signup.domain.experience.model

data class EditSignUpExperienceFormErrors(
    val jobTitle: Set<EditSignUpExperienceFormField.JobTitle.Error> = emptySet(),
    val company: Set<EditSignUpExperienceFormField.Company.Error> = emptySet(),
    val startingDate: Set<EditSignUpExperienceFormField.StartingDate.Error> = emptySet(),
    val endingDate: Set<EditSignUpExperienceFormField.EndingDate.Error> = emptySet(),
) {
    /**
     * True as soon as any of the four sets holds an error.
     */
    val hasErrors: Boolean
        get() {
            return jobTitle.isNotEmpty() ||
                company.isNotEmpty() ||
                startingDate.isNotEmpty() ||
                endingDate.isNotEmpty()
        }
}
