/*
 * Thin wrapper that forwards a cvCode and an edited personal-data request, unchanged, to the
 * shared sign-up REST client for this feature.
 */
package com.zaltafen.app.signuppersonaldata.data.api

import com.zaltafen.signup.data.api.SignUpRestApi
import com.zaltafen.signup.data.personaldata.model.SignUpPersonalDataRequestApiModel

class SignupPersonalDataLegacyApi(private val signUpRestApi: SignUpRestApi) {
    fun editSignupPersonalData(cvCode: String, signupPersonalDataRequestApiModel: SignUpPersonalDataRequestApiModel) {
        signUpRestApi.editSignupPersonalData(cvCode, signupPersonalDataRequestApiModel)
    }
}
