/*
 * Models a failed experience edit, either an unknown error or per-field validation errors.
 */
package com.zaltafen.signup.domain.experience.model

sealed interface EditSignUpExperienceError {
    data object UnknownError : EditSignUpExperienceError

    data class Validation(
        val formErrors: EditSignUpExperienceFormErrors
    ) : EditSignUpExperienceError
}
