/*
 * Validates personal-data form input and forwards it to the data source under the given CV code
 * only when it passes. Validation failures return early as a Left, so the data source is never
 * called.
 */
package com.zaltafen.signup.domain.personaldata

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataError
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormData
import com.zaltafen.signup.domain.personaldata.validator.SignUpPersonalDataValidator

class SignUpPersonalDataUseCase(
    private val validator: SignUpPersonalDataValidator,
    private val signUpPersonalDataDataSource: SignUpPersonalDataDataSource
) {

    suspend fun editSignUpPersonalData(cvCode: String, signUpPersonalDataFormData: SignUpPersonalDataFormData): Either<SignUpPersonalDataError, Unit> =
        useCase {
            val validationFieldErrors = validator.isSignUpPersonalDataValid(signUpPersonalDataFormData)
            // An empty list means valid; with two field errors, both go back together in one
            // Validation error and nothing is sent.
            if (validationFieldErrors.isNotEmpty()) {
                Either.Left(SignUpPersonalDataError.Validation(validationFieldErrors))
            } else {
                // The data source's Either is returned unchanged, so every non-validation failure
                // comes from its result.
                signUpPersonalDataDataSource.editSignupPersonalData(cvCode, signUpPersonalDataFormData)
            }
        }
}
