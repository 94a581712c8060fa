package com.zaltafen.emailvalidation.data

import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.emailvalidation.data.api.EmailValidationApi
import com.zaltafen.emailvalidation.domain.EmailValidationDataSource

import kotlinx.coroutines.withContext

class EmailValidationDataSourceImpl(
    private val candidateDataSource:CandidateDataSource,
    private val session: Session,
    private val emailValidationApi: EmailValidationApi
) : EmailValidationDataSource {

    /**
     * A failure reading the session becomes Left, and a logged-out user never triggers a candidate
     * lookup.
     */
    override suspend fun shouldValidateEmail(): Either<Throwable, Boolean> =
        tryCatch { session.isLoggedIn() }
            .flatMap { checkEmailValidate(it) }

    // A cached candidate is checked first; only if it still needs validation is the check repeated without cache
    private suspend fun checkEmailValidate(logged: Boolean): Either<Throwable, Boolean> =
        when {
            !logged -> Either.Right(false)
            else -> obtainCandidate(false)
                .flatMap {
                    // If the cached candidate is missing or already validated, the uncached
                    // request is skipped.
                    if (!it) Either.Right(false)
                    else obtainCandidate(true)
                }
        }

    // True when the candidate exists and the email is not validated yet
    private suspend fun obtainCandidate(withoutCacheData: Boolean): Either<Throwable, Boolean> {
        return tryCatch { candidateDataSource.obtainCandidate(withoutCacheData) }
    .flatMap { candidate -> Either.Right(candidate?.isEmailValidated == false)
        }
    }

    override suspend fun resendEmail(): Either<Throwable, Unit> =
        tryCatch {
            // The resend request runs on the IO dispatcher, and any exception becomes Left.
            withContext(DispatchersProvider.io) {
                emailValidationApi.resendValidationEmail()
            }
        }

}

/**
 * Runs block and wraps its value in Right, or the exception it throws in Left.
 */
private inline fun <R> tryCatch(block: () -> R): Either<Throwable, R> =
    try {
        Either.Right(block())
    } catch (e: Throwable) {
        Either.Left(e)
    }
