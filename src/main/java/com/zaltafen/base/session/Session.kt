/*
 * Decides whether a user is logged in from stored OAuth token data and the clock, and exposes the
 * logged candidate ID fetched from its data source on every read.
 */
package com.zaltafen.base.session

import com.zaltafen.base.candidate.CandidateIdDataSource
import com.zaltafen.base.time.Clock
import com.zaltafen.oauth.OauthAuthorizeDataSource

open class Session(
    private val oauthAuthorizeDataSource: OauthAuthorizeDataSource,
    private val clock: Clock,
    private val candidateIdDataSource: CandidateIdDataSource
) {

    open fun isLoggedIn() = hasAccessToken() && !isSessionExpired()

    val loggedCandidateId get() = candidateIdDataSource.obtainCandidateId()

    /**
     * refreshTokenExpiresIn is compared directly with clock.nowMillis(), so it is treated as an
     * absolute instant in milliseconds.
     */
    private fun isSessionExpired() =
        clock.nowMillis() > oauthAuthorizeDataSource.refreshTokenExpiresIn

    private fun hasAccessToken() = oauthAuthorizeDataSource.obtainOauthAuthorizeToken() != null
}
