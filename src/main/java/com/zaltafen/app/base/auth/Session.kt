/*
 * Derives login state from the stored OAuth token and the refresh-token expiry, and passes
 * candidate id and email hash lookups to the candidate data source.
 */
package com.zaltafen.app.base.auth

import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource
import com.zaltafen.app.base.utils.Clock
import com.zaltafen.app.candidate.datasource.CandidateIdDataSource

open class Session(
    private val oauthAuthorizeDataSource: OauthAuthorizeDataSource,
    private val clock: Clock,
    private val candidateIdDataSource: CandidateIdDataSource
) {

    fun isLoggedIn(): Boolean {
        return hasAccessToken() && !isSessionExpired()
    }

    fun getLoggedCandidateId(): Long? {
        return candidateIdDataSource.obtainCandidateId()
    }

    fun getLoggedCandidateEmailHash(): String? {
        return candidateIdDataSource.obtainCandidateEmailHash()
    }

    private fun hasAccessToken() =
        oauthAuthorizeDataSource.obtainOauthAuthorizeToken() != null

    private fun isSessionExpired(): Boolean {
        val sessionExpirationDate =
            oauthAuthorizeDataSource.refreshTokenExpiresIn
        // The comparison is strict, so at exactly the expiry millisecond the session still counts
        // as unexpired; the stored value is read as an absolute time, not a duration.
        return clock.nowMillis() > sessionExpirationDate
    }
}
