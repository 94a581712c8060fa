/*
 * Runs the login flow. It trims the username, asks the login data source for tokens, fetches the
 * candidate without its cache and stores it, clears the cache tables, then sends the candidate to
 * attribute tracking. Four known API login error codes become an Error result with a reason and
 * are tracked. Any other controlled API exception is tracked as generic and rethrown.
 */
package com.zaltafen.app.login.domain.usecase

import com.zaltafen.app.baselegacy.datasource.cachedb.CacheDataSource
import com.zaltafen.app.login.SignInErrorReason
import com.zaltafen.app.login.SignedInFailed
import com.zaltafen.app.login.datasource.LoginDataSource
import com.zaltafen.app.login.domain.model.LoginCredentials
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.tracking.candidate.CandidateAttributeTracker
import com.zaltafen.tracking.candidate.GenericTrackingCandidateMapper

class LoginUseCase(
    private val loginDataSource: LoginDataSource,
    private val candidateDataSource: CandidateDataSource,
    private val candidateAttributeTracker: CandidateAttributeTracker,
    private val genericTrackingCandidateMapper: GenericTrackingCandidateMapper,
    private val cacheDataSource: CacheDataSource,
    private val eventTracker: EventTracker
) {

    suspend fun login(loginCredentials: LoginCredentials) = useCase {

        try {

            val formattedCredentials = formatCredentials(loginCredentials)

            loginDataSource.getTokens(formattedCredentials)

            // The cache is skipped so the candidate is read fresh. The non-null assertion throws a
            // NullPointerException on null, and the catch below does not handle that exception.
            val candidate = candidateDataSource.obtainCandidate(ignoreCandidateCache = true)!!
            candidateDataSource.storeCandidate(candidate)

            // Cached tables are cleared only on the success path, after the candidate has been
            // fetched and stored.
            cacheDataSource.clearAllTables()
            candidateAttributeTracker.trackCandidate(genericTrackingCandidateMapper.toTrackingCandidate(candidate))

            LoginResult.Success(candidate, formattedCredentials)

        } catch (e: ApiRuntimeControlledException) {

            val reason = when (e.apiErrorCode) {
                ApiErrorCode.API_LOGIN_REQUIRED_USERNAME -> LoginErrorReason.EMAIL_REQUIRED
                ApiErrorCode.API_LOGIN_REQUIRED_PASSWORD -> LoginErrorReason.PASSWORD_REQUIRED
                ApiErrorCode.API_LOGIN_ACCOUNT_BLOCKED -> LoginErrorReason.ACCOUNT_BLOCKED
                ApiErrorCode.API_LOGIN_WRONG_EMAIL_OR_PASSWORD -> LoginErrorReason.WRONG_CREDENTIALS
                else -> null
            }

            // Tracking runs before the rethrow, so unmapped errors are also reported, as GENERIC.
            trackLoginError(reason)

            // Errors that are not login-related are rethrown to the caller
            if (reason == null) throw e

            LoginResult.Error(reason, e)
        }
    }

    private fun trackLoginError(reason: LoginErrorReason?) {
        eventTracker.track(
            SignedInFailed(
                when (reason) {
                    LoginErrorReason.EMAIL_REQUIRED -> SignInErrorReason.MISSING_EMAIL
                    LoginErrorReason.PASSWORD_REQUIRED -> SignInErrorReason.MISSING_PASSWORD
                    LoginErrorReason.WRONG_CREDENTIALS -> SignInErrorReason.CREDENTIALS
                    LoginErrorReason.ACCOUNT_BLOCKED -> SignInErrorReason.ACCOUNT_BLOCKED
                    else -> SignInErrorReason.GENERIC
                }
            )
        )
    }

    private fun formatCredentials(loginCredentials: LoginCredentials): LoginCredentials {
        return loginCredentials.copy(username = loginCredentials.username.trim())
    }

    sealed class LoginResult {

        data class Success(val candidate: Candidate, val credentials: LoginCredentials) : LoginResult()

        /**
         * The exception is private, so callers cannot read it, yet it still counts in equals,
         * hashCode and toString.
         */
        data class Error(val reason: LoginErrorReason, private val exception: ApiRuntimeControlledException) : LoginResult()
    }

    enum class LoginErrorReason {
        EMAIL_REQUIRED,
        PASSWORD_REQUIRED,
        WRONG_CREDENTIALS,
        ACCOUNT_BLOCKED
    }
}
