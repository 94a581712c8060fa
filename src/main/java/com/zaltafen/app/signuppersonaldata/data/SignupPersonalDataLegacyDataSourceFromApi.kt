/*
 * Saves legacy personal data: the domain model is converted by the mapper into a request body,
 * which is sent with the CV code through the API.
 */
package com.zaltafen.app.signuppersonaldata.data

import com.zaltafen.app.signuppersonaldata.data.api.SignupPersonalDataLegacyApi
import com.zaltafen.app.signuppersonaldata.data.mapper.SignupPersonalDataLegacyMapper
import com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataLegacyDataSource
import com.zaltafen.app.signuppersonaldata.domain.model.SignupPersonalDataLegacyModel

class SignupPersonalDataLegacyDataSourceFromApi(
    private val api: SignupPersonalDataLegacyApi,
    private val mapper: SignupPersonalDataLegacyMapper
) : SignupPersonalDataLegacyDataSource {

    override fun editSignupPersonalData(
        cvCode: String,
        signupPersonalDataLegacyModel: SignupPersonalDataLegacyModel,
    ) {
        val body = mapper.convert(signupPersonalDataLegacyModel)
        // The function returns Unit, so any value this call produces is not passed back to the
        // caller.
        api.editSignupPersonalData(cvCode, body)
    }
}
