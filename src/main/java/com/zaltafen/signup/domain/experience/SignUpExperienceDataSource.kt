/*
 * Contract for sending an edited sign-up experience for a CV, returning either an edit error or
 * the resulting experience.
 */
package com.zaltafen.signup.domain.experience

import com.zaltafen.base.domain.Either
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceError
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel

interface SignUpExperienceDataSource {

    fun editSignUpExperience(
        cvCode: String,
        signUpExperienceModel: SignupExperiencesModel
    ): Either<EditSignUpExperienceError, SignupExperiencesModel>
}
