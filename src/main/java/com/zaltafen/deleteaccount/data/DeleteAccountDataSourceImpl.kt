/*
 * Sends an account deletion request and turns the outcome into an Either: a normal return becomes
 * Right(Unit), and a wrong-password API error becomes Left(WrongPassword). requestToNet builds the
 * body and runs the blocking call on the IO dispatcher, while handleError maps error codes.
 */
package com.zaltafen.deleteaccount.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.deleteaccount.domain.DeleteAccountDataSource
import com.zaltafen.deleteaccount.domain.DeleteAccountError
import kotlinx.coroutines.withContext

class DeleteAccountDataSourceImpl(
    private val api: DeleteAccountApi
) : DeleteAccountDataSource {

    override suspend fun deleteAccount(
        reasons: Set<Int>,
        comment: String?,
        password: String
    ): Either<DeleteAccountError, Unit> =
        try {
            requestToNet(reasons, comment, password)
            Either.Right(Unit)
        } catch (exception: ApiRuntimeControlledException) {
            // Only known API errors are mapped; anything else propagates
            handleError(exception)?.let { deleteAccountError ->
                Either.Left(deleteAccountError)
            } ?: throw exception
        }

    private suspend fun requestToNet(reasons: Set<Int>, comment: String?, password: String) {
        val model = DeleteAccountRequestApiModel(reasons, comment, password)
        // Runs the blocking Retrofit call off the caller's thread; the response is discarded, so
        // only a thrown exception signals failure.
        withContext(DispatchersProvider.io) {
            api.deleteAccount(model)
        }
    }

    /**
     * Returns null for any code other than the password one, which makes deleteAccount rethrow the
     * exception.
     */
    private fun handleError(e: ApiRuntimeControlledException): DeleteAccountError? =
        when (e.apiErrorCode) {
            ApiErrorCode.API_SIGNUP_INVALID_FIELD_PASSWORD_CODE -> DeleteAccountError.WrongPassword
            else -> null
        }
}
