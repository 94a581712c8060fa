/*
 * Domain contract for saving edited sign-up personal data under a cvCode, bound to the API-backed
 * implementation.
 */
package com.zaltafen.app.signuppersonaldata.domain

import com.zaltafen.app.signuppersonaldata.domain.model.SignupPersonalDataLegacyModel

interface SignupPersonalDataLegacyDataSource {
    fun editSignupPersonalData(cvCode: String, signupPersonalDataLegacyModel: SignupPersonalDataLegacyModel)
}
