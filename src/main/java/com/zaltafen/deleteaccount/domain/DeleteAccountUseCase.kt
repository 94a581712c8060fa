/*
 * Deletes the account through the data source, tracks the outcome for analytics and, on success,
 * clears the session. The block runs inside the shared useCase helper. Because it uses also, the
 * data source's Either is returned unchanged after these side effects.
 */
package com.zaltafen.deleteaccount.domain

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.ClearSessionService
import com.zaltafen.deleteaccount.events.AccountDeleteErrorType
import com.zaltafen.deleteaccount.events.AccountDeleteFormError
import com.zaltafen.deleteaccount.events.AccountDeleted

class DeleteAccountUseCase(
    private val deleteAccountDataSource: DeleteAccountDataSource,
    private val clearSessionService: ClearSessionService,
    private val eventTracker: EventTracker
) {

    suspend fun deleteAccount(
        reasons: Set<Int>,
        comment: String?,
        password: String
    ): Either<DeleteAccountError, Unit> = useCase {
        deleteAccountDataSource.deleteAccount(reasons, comment, password).also { result ->
            when (result) {
                is Either.Left -> {
                    // Each DeleteAccountError subtype needs its own branch here; a new subtype
                    // without one would go untracked.
                    when (result.left) {
                        DeleteAccountError.WrongPassword ->
                            eventTracker.track(
                                AccountDeleteFormError(AccountDeleteErrorType.WRONG_PASSWORD)
                            )
                    }
                }
                is Either.Right -> {
                    // Only a successful deletion clears the session. A wrong password leaves the
                    // session in place, so the user can try again.
                    eventTracker.track(AccountDeleted())
                    clearSessionService.clearSession()
                }
            }
        }
    }
}
