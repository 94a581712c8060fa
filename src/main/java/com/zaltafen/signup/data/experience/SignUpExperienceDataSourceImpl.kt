/*
 * Edits one sign-up work experience of a CV and reports the outcome as an Either. The domain model
 * goes through the mapper into a request model, the API sends it, and the returned API model is
 * mapped back into a domain model on the Right side. Failures of type ApiGeneralErrorException
 * become a Left whose error depends on the API error code, while any other throwable leaves the
 * method unchanged.
 */
package com.zaltafen.signup.data.experience

import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.domain.Either
import com.zaltafen.signup.data.experience.api.SignUpExperienceApi
import com.zaltafen.signup.data.experience.mapper.SignUpExperienceDataMapper
import com.zaltafen.signup.domain.experience.SignUpExperienceDataSource
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceError
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormErrors
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormField
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel

class SignUpExperienceDataSourceImpl(
    private val api: SignUpExperienceApi,
    private val mapper: SignUpExperienceDataMapper
) : SignUpExperienceDataSource {
    /**
     * Both mapper conversions and the network call run inside the same try, so a failure at any of
     * these steps is handled by the one catch below.
     */
    override fun editSignUpExperience(
        cvCode: String,
        signUpExperienceModel: SignupExperiencesModel
    ): Either<EditSignUpExperienceError, SignupExperiencesModel> {
        return try {
            val signUpExperienceApiModel = api.editSignUpExperience(
                cvCode,
                mapper.convert(signUpExperienceModel)
            )
            // A malformed date in the response makes the mapper throw RuntimeException, which is
            // not an API exception and so is rethrown rather than returned as a Left.
            val signUpExperienceDomainModel = mapper.convert(signUpExperienceApiModel)
            Either.Right(signUpExperienceDomainModel)
        } catch (exception: Throwable) {
            // Only API errors are mapped; anything else is rethrown
            Either.Left(
                when (exception) {
                    is ApiGeneralErrorException -> handleException(exception)
                    else -> null
                } ?: throw exception
            )
        }
    }

    /**
     * Maps each known error code to a Validation error holding exactly one field error; a missing
     * error code or any other code yields UnknownError, so this never returns null.
     */
    private fun handleException(exception: ApiGeneralErrorException): EditSignUpExperienceError =
        when (exception.apiErrorCode?.code) {
            ApiErrorCode.API_EXPERIENCE_REQUIRED_JOB.code ->
                EditSignUpExperienceError.Validation(EditSignUpExperienceFormErrors(
                    jobTitle = setOf(EditSignUpExperienceFormField.JobTitle.Error.Empty)
                ))
            ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_JOB.code ->
                EditSignUpExperienceError.Validation(EditSignUpExperienceFormErrors(
                    jobTitle = setOf(EditSignUpExperienceFormField.JobTitle.Error.Invalid)
                ))
            ApiErrorCode.API_EXPERIENCE_REQUIRED_COMPANY.code ->
                EditSignUpExperienceError.Validation(EditSignUpExperienceFormErrors(
                    company = setOf(EditSignUpExperienceFormField.Company.Error.Empty)
                ))
            ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_COMPANY.code ->
                EditSignUpExperienceError.Validation(EditSignUpExperienceFormErrors(
                    company = setOf(EditSignUpExperienceFormField.Company.Error.Invalid)
                ))
            ApiErrorCode.API_EXPERIENCE_REQUIRED_STARTING_DATE.code ->
                EditSignUpExperienceError.Validation(EditSignUpExperienceFormErrors(
                    startingDate = setOf(EditSignUpExperienceFormField.StartingDate.Error.Empty)
                ))
            ApiErrorCode.API_EXPERIENCE_REQUIRED_FINISHING_DATE.code ->
                EditSignUpExperienceError.Validation(EditSignUpExperienceFormErrors(
                    endingDate = setOf(EditSignUpExperienceFormField.EndingDate.Error.Empty)
                ))
            // A date order error is reported against the ending date rather than the starting
            // date, as a finishing date that is not after the starting one.
            ApiErrorCode.API_EXPERIENCE_DATE_ORDER.code ->
                EditSignUpExperienceError.Validation(EditSignUpExperienceFormErrors(
                    endingDate = setOf(EditSignUpExperienceFormField.EndingDate.Error.NotAfterStartingDate)
                ))
            else -> EditSignUpExperienceError.UnknownError
        }
}
