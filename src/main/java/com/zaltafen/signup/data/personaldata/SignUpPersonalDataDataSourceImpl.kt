/*
 * Sends edited personal data for a CV and reports the outcome as an Either. The mapper turns the
 * form data into a request model, the API sends it, and success becomes Right(Unit). A failure
 * becomes Left only when the mapper returns a domain error for it; otherwise it is rethrown.
 */
package com.zaltafen.signup.data.personaldata

import com.zaltafen.base.domain.Either
import com.zaltafen.signup.data.personaldata.api.SignUpPersonalDataApi
import com.zaltafen.signup.data.personaldata.mapper.SignUpPersonalDataMapper
import com.zaltafen.signup.domain.personaldata.SignUpPersonalDataDataSource
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataError
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormData

class SignUpPersonalDataDataSourceImpl(
    private val signUpPersonalDataApi: SignUpPersonalDataApi,
    private val mapper: SignUpPersonalDataMapper
) : SignUpPersonalDataDataSource {

    override suspend fun editSignupPersonalData(
        cvCode: String,
        signUpPersonalDataFormData: SignUpPersonalDataFormData
    ): Either<SignUpPersonalDataError, Unit> {
        // runCatching also covers convert, so conversion errors pass through the same error
        // mapping.
        return runCatching {
            val signUpRequestApiModel = mapper.convert(signUpPersonalDataFormData)
            signUpPersonalDataApi.editSignupPersonalData(cvCode, signUpRequestApiModel)
        }.fold(
            onSuccess = { Either.Right(Unit) },
            onFailure = { throwable -> mapper.toSignUpPersonalDataError(throwable)?.let { Either.Left(it) } ?: throw throwable }
        )
    }
}
