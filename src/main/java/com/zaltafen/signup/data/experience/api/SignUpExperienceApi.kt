/*
 * Forwards an experience edit for a CV code to the sign-up REST API and returns its response
 * unchanged, adding no error handling of its own.
 */
package com.zaltafen.signup.data.experience.api

import com.zaltafen.signup.data.api.SignUpRestApi
import com.zaltafen.signup.data.experience.model.SignUpExperienceApiModel
import com.zaltafen.signup.data.experience.model.SignUpExperienceApiRequestModel

class SignUpExperienceApi(
    private val restApi: SignUpRestApi
) {

    fun editSignUpExperience(cvCode: String, signUpExperienceApiRequestModel: SignUpExperienceApiRequestModel): SignUpExperienceApiModel =
        restApi.editSignupExperiences(cvCode, signUpExperienceApiRequestModel)
}
