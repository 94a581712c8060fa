/*
 * Signs a user in with username and password credentials and turns known API login failures into
 * typed results. login trims the username, fetches tokens, then reloads and stores the candidate
 * and sends its tracking attributes, in that order. An ApiRuntimeControlledException thrown at any
 * of those steps is mapped to a LoginErrorReason, tracked as a SignedInFailed event, and either
 * returned as LoginResult.Error or rethrown when its code is not mapped.
 */
package com.zaltafen.app.loginlegacy.domain.usecase

import com.zaltafen.app.loginlegacy.datasource.LoginLegacyDataSource
import com.zaltafen.app.loginlegacy.domain.model.LoginLegacyCredentials
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.login.domain.events.SignInErrorReason
import com.zaltafen.login.domain.events.SignedInFailed
import com.zaltafen.tracking.candidate.CandidateAttributeTracker
import com.zaltafen.tracking.candidate.GenericTrackingCandidateMapper

class LoginLegacyUseCase(
    private val loginLegacyDataSource: LoginLegacyDataSource,
    private val candidateDataSource: CandidateDataSource,
    private val candidateAttributeTracker: CandidateAttributeTracker,
    private val genericTrackingCandidateMapper: GenericTrackingCandidateMapper,
    private val eventTracker: EventTracker
) {

    enum class LoginErrorReason {
        EMAIL_REQUIRED,
        PASSWORD_REQUIRED,
        WRONG_CREDENTIALS,
        ACCOUNT_BLOCKED,
        REQUESTED_2FA,
        EXPIRED_PASSWORD,
    }

    sealed class LoginResult {
        /**
         * Holds the trimmed credentials, not the ones the caller passed in.
         */
        data class Success(private val candidate: Candidate, val credentials: LoginLegacyCredentials) : LoginResult()
        data class Error(val reason: LoginErrorReason, private val exception: ApiRuntimeControlledException) : LoginResult()
    }

    suspend fun login(loginLegacyCredentials: LoginLegacyCredentials): LoginResult = useCase {
        try {
            val credentials = formatCredentials(loginLegacyCredentials)

            // The returned value is not used, but the candidate is only fetched if this call
            // returns without throwing.
            loginLegacyDataSource.getTokens(credentials)

            // ignoreCandidateCache = true asks for a fresh candidate rather than a cached one. A
            // null candidate makes !! throw NullPointerException, which this catch does not
            // handle, so no failure event is tracked for it.
            val candidate = candidateDataSource.obtainCandidate(ignoreCandidateCache = true)!!
            candidateDataSource.storeCandidate(candidate)

            candidateAttributeTracker.trackCandidate(genericTrackingCandidateMapper.toTrackingCandidate(candidate))
            LoginResult.Success(candidate, credentials)
        } catch (exception: ApiRuntimeControlledException) {
            // Unknown API error codes are tracked as generic and rethrown
            val reason = when (exception.apiErrorCode) {
                ApiErrorCode.API_LOGIN_REQUIRED_USERNAME -> LoginErrorReason.EMAIL_REQUIRED
                ApiErrorCode.API_LOGIN_REQUIRED_PASSWORD -> LoginErrorReason.PASSWORD_REQUIRED
                ApiErrorCode.API_LOGIN_ACCOUNT_BLOCKED -> LoginErrorReason.ACCOUNT_BLOCKED
                ApiErrorCode.API_LOGIN_WRONG_EMAIL_OR_PASSWORD -> LoginErrorReason.WRONG_CREDENTIALS
                ApiErrorCode.API_LOGIN_2FA_REQUESTED -> LoginErrorReason.REQUESTED_2FA
                ApiErrorCode.API_LOGIN_PASSWORD_EXPIRED -> LoginErrorReason.EXPIRED_PASSWORD
                else -> null
            }
            // A failure event is tracked before the decision to return or rethrow, so unmapped
            // codes are counted too.
            trackLoginError(reason)
            if (reason != null) LoginResult.Error(reason, exception) else throw exception
        }
    }

    /**
     * The when also accepts null, which is what the unmapped API codes in login produce.
     */
    private fun trackLoginError(reason: LoginErrorReason?) {
        val failError = when (reason) {
            LoginErrorReason.EMAIL_REQUIRED -> SignInErrorReason.MISSING_EMAIL
            LoginErrorReason.PASSWORD_REQUIRED -> SignInErrorReason.MISSING_PASSWORD
            LoginErrorReason.WRONG_CREDENTIALS -> SignInErrorReason.CREDENTIALS
            LoginErrorReason.ACCOUNT_BLOCKED -> SignInErrorReason.ACCOUNT_BLOCKED
            LoginErrorReason.REQUESTED_2FA -> SignInErrorReason.REQUESTED_2FA
            LoginErrorReason.EXPIRED_PASSWORD -> SignInErrorReason.EXPIRED_PASSWORD
            else -> SignInErrorReason.GENERIC
        }
        eventTracker.track(SignedInFailed(failError))
    }

    private fun formatCredentials(loginLegacyCredentials: LoginLegacyCredentials): LoginLegacyCredentials =
        loginLegacyCredentials.copy(
            username = loginLegacyCredentials.username.trim()
        )
}
