/*
 * Sends an email change to the REST API on the IO dispatcher and maps the outcome to an Either.
 * Success gives Right, a controlled API error gives a one-element Left, and anything else is
 * rethrown. parseApiError maps API error codes to ChangeEmailError values using the codes held in
 * the companion.
 */
package com.zaltafen.changeemail.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.changeemail.domain.ChangeEmailDataSource
import com.zaltafen.changeemail.domain.ChangeEmailError
import com.zaltafen.changeemail.domain.model.NewEmail
import kotlinx.coroutines.withContext

class ChangeEmailDataSourceImpl(
    private val changeEmailRestApi: ChangeEmailRestApi
): ChangeEmailDataSource {
    override suspend fun changeEmail(newEmail: NewEmail): Either<List<ChangeEmailError>, Unit> {
        val model = ChangeEmailApiRequestModel(
            email = newEmail.newEmail,
            password = newEmail.password
        )
        return try {
            // The API method is a plain, non-suspending function, so it is moved onto the IO
            // dispatcher.
            withContext(DispatchersProvider.io) {
                changeEmailRestApi.changeEmail(model)
            }
            // The returned response is not inspected, so returning without an exception counts as
            // success.
            Either.Right(Unit)
        } catch (e: Throwable) {
            // Only controlled API exceptions are mapped; for any other throwable, errors stays
            // null.
            val errors = if (e is ApiRuntimeControlledException) {
                parseApiError(e)
            } else {
                null
            }

            if (errors != null) {
                Either.Left(errors)
            } else {
                // Any other throwable, including CancellationException, is rethrown unchanged.
                throw e
            }
        }
    }

    private fun parseApiError(e: ApiRuntimeControlledException): List<ChangeEmailError> {
        return listOf(
            when (e.apiErrorCode?.code) {
                emailInvalidFormatErrorCode -> ChangeEmailError.InvalidEmail
                passwordWrongCode -> ChangeEmailError.WrongPassword
                else -> ChangeEmailError.OtherError
            }
        )
    }

    companion object {
        /**
         * Signup error codes are reused to recognise an invalid email and a wrong password on this
         * endpoint.
         */
        private val emailInvalidFormatErrorCode = ApiErrorCode.API_SIGNUP_INVALID_FIELD_EMAIL_FORMAT_CODE.code
        private val passwordWrongCode = ApiErrorCode.API_SIGNUP_INVALID_FIELD_PASSWORD_CODE.code
    }
}
