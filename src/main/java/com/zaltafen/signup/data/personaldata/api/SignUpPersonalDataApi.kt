/*
 * Forwards a personal-data edit for a CV code to the V3 endpoint of SignUpRestApi on the IO
 * dispatcher. Any exception reaches the caller unchanged, where the data source maps it.
 */
package com.zaltafen.signup.data.personaldata.api

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.signup.data.api.SignUpRestApi
import com.zaltafen.signup.data.personaldata.model.SignUpPersonalDataRequestApiModel
import kotlinx.coroutines.withContext

class SignUpPersonalDataApi(private val signUpRestApi: SignUpRestApi) {

    suspend fun editSignupPersonalData(
        cvCode: String,
        signupPersonalDataRequestApiModel: SignUpPersonalDataRequestApiModel
    ) {
         // Moves the network call off the caller's dispatcher. The response is discarded and the
         // function returns Unit.
         withContext(DispatchersProvider.io) {
             signUpRestApi.editSignupPersonalDataV3(cvCode, signupPersonalDataRequestApiModel)
         }
    }
}
