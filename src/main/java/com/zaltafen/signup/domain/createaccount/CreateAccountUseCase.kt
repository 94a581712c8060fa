/*
 * Creates an account through the data source and, only on success, stores the returned OAuth
 * authorize result and then tracks the candidate. A creation error is returned unchanged, and
 * nothing is stored or tracked.
 */
package com.zaltafen.signup.domain.createaccount

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.oauth.OauthAuthorizeDataSource
import com.zaltafen.signup.domain.createaccount.model.CreateAccountError
import com.zaltafen.signup.domain.createaccount.model.NewAccount
import com.zaltafen.tracking.candidate.TrackCandidateUseCase

class CreateAccountUseCase(
    private val createAccountDataSource: CreateAccountDataSource,
    private val oauthAuthorizeDataSource: OauthAuthorizeDataSource,
    private val trackCandidateUseCase: TrackCandidateUseCase
) {
    suspend fun createAccount(newAccount: NewAccount): Either<CreateAccountError, Unit> = useCase {
        when (val result = createAccountDataSource.createAccount(newAccount)) {
            is Either.Left -> result
            is Either.Right -> {
                oauthAuthorizeDataSource.storeOauthAuthorize(result.right)
                trackCandidateUseCase.trackCandidate()
                // The authorize result is kept internal; callers only learn that creation
                // succeeded.
                Either.Right(Unit)
            }
        }
    }
}
