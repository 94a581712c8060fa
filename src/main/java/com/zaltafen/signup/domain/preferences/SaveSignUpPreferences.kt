/*
 * Validates sign-up preference form data and, only when it passes, maps it to search preferences
 * and saves them, returning either the form errors or Unit.
 */
package com.zaltafen.signup.domain.preferences

import com.zaltafen.base.domain.Either
import com.zaltafen.search.preferences.domain.SaveSearchPreferencesUseCase
import com.zaltafen.signup.domain.preferences.mapper.SignUpPreferencesFormDataMapper
import com.zaltafen.signup.domain.preferences.model.SignUpPreferencesFormData
import com.zaltafen.signup.domain.preferences.model.SignUpPreferencesFormErrors

class SaveSignUpPreferences(
    private val saveSearchPreferencesUseCase: SaveSearchPreferencesUseCase,
    private val signUpPreferencesFormDataMapper: SignUpPreferencesFormDataMapper,
    private val signUpPreferencesValidator: SignUpPreferencesValidator
) {

    suspend fun saveSignUpPreferences(formData: SignUpPreferencesFormData): Either<SignUpPreferencesFormErrors, Unit> {
        val formErrors = signUpPreferencesValidator.validate(formData)

        // Invalid input returns Left before the mapper or the save use case runs, so nothing is
        // stored. Exceptions from saveAll are not caught here and reach the caller.
        return if (formErrors.hasErrors) {
            Either.Left(formErrors)
        } else {
            val searchPreferences = signUpPreferencesFormDataMapper.convert(formData)
            saveSearchPreferencesUseCase.saveAll(searchPreferences)
            Either.Right(Unit)
        }
    }
}
