/*
 * Creates an account through the sign-up REST API and wraps the outcome in an Either. A NewAccount
 * is mapped to a request and sent to the V4 or the older endpoint, depending on the feature flag.
 * The reply's token is then mapped to an OauthAuthorizeResultApiModel on the Right side.
 * Controlled API failures become CreateAccountError values on the Left, and every other throwable
 * is rethrown to the caller.
 */
package com.zaltafen.signup.data.createaccount

import com.zaltafen.base.datasource.api.exceptions.ApiConflictException
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_INVALID_FIELD_EMAIL_ALREADY_EXISTS_CODE
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_INVALID_FIELD_EMAIL_CODE
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_INVALID_FIELD_EMAIL_FORMAT_CODE
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_INVALID_FIELD_NAME_CODE
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_INVALID_FIELD_PASSWORD_CODE
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_INVALID_FIELD_SURNAME_CODE
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_EMAIL_CODE
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_NAME_CODE
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_PASSWORD_CODE
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_SURNAME_CODE
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.oauth.OauthAuthorizeResultApiModel
import com.zaltafen.signup.data.api.SignUpRestApi
import com.zaltafen.signup.data.experiment.CreateAccountEndpointV4FeatureFlag
import com.zaltafen.signup.domain.createaccount.CreateAccountDataSource
import com.zaltafen.signup.domain.createaccount.model.CreateAccountError
import com.zaltafen.signup.domain.createaccount.model.CreateAccountFieldError
import com.zaltafen.signup.domain.createaccount.model.Field.Email
import com.zaltafen.signup.domain.createaccount.model.Field.FirstName
import com.zaltafen.signup.domain.createaccount.model.Field.Name
import com.zaltafen.signup.domain.createaccount.model.Field.Password
import com.zaltafen.signup.domain.createaccount.model.NewAccount

/**
 * Holds no state besides its three collaborators, so each createAccount call is independent.
 */
internal class CreateAccountDataSourceImpl(
    private val createAccountMapper: CreateAccountMapper,
    private val signUpRestApi: SignUpRestApi,
    private val createAccountEndpointV4FeatureFlag: CreateAccountEndpointV4FeatureFlag
) : CreateAccountDataSource {

    /**
     * The mapping, the flag read and the network call all sit inside the try, so a failure in any
     * of them passes through the same error handling.
     */
    override fun createAccount(newAccount: NewAccount): Either<CreateAccountError, OauthAuthorizeResultApiModel> {
        return try {
            val request = createAccountMapper.toRequest(newAccount)

            // The flag is read on every call, so a change to it applies to the next account
            // creation without rebuilding this object.
            val createAccountResponse = if (createAccountEndpointV4FeatureFlag.isEnabled()) {
                signUpRestApi.createAccountV4(request)
            } else {
                signUpRestApi.createAccount(request)
            }
            val oAuth = createAccountMapper.toOauth(createAccountResponse)
            Either.Right(oAuth)
        } catch (responseException: Throwable) {
            // Only ApiRuntimeControlledException subtypes can become a domain error; any other
            // throwable leaves createAccountError null.
            val createAccountError = when (responseException) {
                is ApiRuntimeControlledException -> responseException.mapToError()
                else -> null
            }
            if (createAccountError != null) {
                Either.Left(createAccountError)
            } else {
                // Rethrowing keeps the original exception and its stack trace for failures this
                // method does not turn into a CreateAccountError.
                throw responseException
            }
        }
    }
}

/**
 * Converts a controlled API exception into a CreateAccountError. A conflict always means a
 * duplicated email. For a general error, the code on apiErrorCode is matched against known sign-up
 * codes, and each match gives a one-field Validation error. Any other subtype is rethrown from
 * inside the caller's catch block, so it propagates out of createAccount unchanged.
 */
private fun ApiRuntimeControlledException.mapToError() =
    when (this) {
        is ApiConflictException -> CreateAccountError.Validation(listOf(CreateAccountFieldError.Duplicated(Email)))
        is ApiGeneralErrorException -> {
            // The match compares code values rather than enum entries; a null apiErrorCode gives
            // null here, which matches no branch, so it falls back to Generic just like an
            // unlisted code.
            when (this.apiErrorCode?.code) {
                API_SIGNUP_MISSING_REQUIRED_FIELD_EMAIL_CODE.code -> CreateAccountError.Validation(listOf(CreateAccountFieldError.Blank(Email)))
                API_SIGNUP_MISSING_REQUIRED_FIELD_NAME_CODE.code -> CreateAccountError.Validation(listOf(CreateAccountFieldError.Blank(Name)))
                // Surname codes are reported against the FirstName field, which
                // CreateAccountRequest serializes under the surname1 key.
                API_SIGNUP_MISSING_REQUIRED_FIELD_SURNAME_CODE.code -> CreateAccountError.Validation(listOf(CreateAccountFieldError.Blank(FirstName)))
                API_SIGNUP_MISSING_REQUIRED_FIELD_PASSWORD_CODE.code -> CreateAccountError.Validation(listOf(CreateAccountFieldError.Blank(Password)))
                API_SIGNUP_INVALID_FIELD_EMAIL_FORMAT_CODE.code -> CreateAccountError.Validation(listOf(CreateAccountFieldError.Invalid(Email)))
                // The plain invalid-field codes for email, name, surname and password are all
                // reported as TooLong; only the email format code yields Invalid.
                API_SIGNUP_INVALID_FIELD_EMAIL_CODE.code -> CreateAccountError.Validation(listOf(CreateAccountFieldError.TooLong(Email)))
                API_SIGNUP_INVALID_FIELD_NAME_CODE.code -> CreateAccountError.Validation(listOf(CreateAccountFieldError.TooLong(Name)))
                API_SIGNUP_INVALID_FIELD_SURNAME_CODE.code -> CreateAccountError.Validation(listOf(CreateAccountFieldError.TooLong(FirstName)))
                API_SIGNUP_INVALID_FIELD_PASSWORD_CODE.code -> CreateAccountError.Validation(listOf(CreateAccountFieldError.TooLong(Password)))
                // Gives the same Duplicated(Email) result as the ApiConflictException branch.
                API_SIGNUP_INVALID_FIELD_EMAIL_ALREADY_EXISTS_CODE.code -> CreateAccountError.Validation(listOf(CreateAccountFieldError.Duplicated(Email)))
                else -> null
            } ?: CreateAccountError.Generic
        }
        else -> throw this
    }
