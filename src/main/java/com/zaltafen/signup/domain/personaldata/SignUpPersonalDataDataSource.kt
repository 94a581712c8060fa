/*
 * Sets the contract for saving a CV's personal data: Unit on success, or a SignUpPersonalDataError
 * in Left on failure.
 */
package com.zaltafen.signup.domain.personaldata

import com.zaltafen.base.domain.Either
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataError
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormData

interface SignUpPersonalDataDataSource {
    suspend fun editSignupPersonalData(cvCode: String, signUpPersonalDataFormData: SignUpPersonalDataFormData): Either<SignUpPersonalDataError, Unit>
}
