package com.zaltafen.base.network.authorization.oauth

import com.zaltafen.oauth.OauthAuthorizeDataSource
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Answers a 401 of the API by refreshing the access token with the stored refresh token and
 * repeating the request once with the new token. Without a refresh token, or when the refresh
 * fails or the repeated request is refused again, the 401 is returned.
 */
class OauthAuthenticator(
    private val oauthAuthorizeDataSource: OauthAuthorizeDataSource,
    private val oauthApi: OauthApi
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A prior response means this request is already the repeat; stopping here keeps a refused
        // token from looping through refreshes.
        if (response.priorResponse != null) return null
        val header = response.request.header(AUTHORIZATION) ?: return null
        val failedToken = header.substringAfter(OAUTH_PREFIX, "").trim().takeIf { it.isNotEmpty() }
        // One lock shared by all instances, so concurrent 401s refresh once; the others reuse the
        // token the first one stored.
        val token = synchronized(REFRESH_LOCK) {
            val current = oauthAuthorizeDataSource.obtainOauthAuthorizeToken()
            // Another request may have refreshed it already.
            if (current != null && current != failedToken) current else refresh()
        } ?: return null
        // Keeps any credential before the OAuth part, e.g. "Basic abc, OAuth old" keeps "Basic
        // abc", then the new token is appended.
        val basic = header.substringBefore(", $OAUTH_PREFIX").substringBefore(OAUTH_PREFIX).trimEnd(',', ' ')
        val authorization = if (basic.isEmpty()) "$OAUTH_PREFIX$token" else "$basic, $OAUTH_PREFIX$token"
        return response.request.newBuilder().header(AUTHORIZATION, authorization).build()
    }

    private fun refresh(): String? {
        val refreshToken = oauthAuthorizeDataSource.obtainOauthAuthorizeRefreshToken() ?: return null
        return try {
            val result = oauthApi.refresh(refreshToken, "")
            oauthAuthorizeDataSource.storeOauthAuthorizeOnlyAccess(result)
            oauthAuthorizeDataSource.obtainOauthAuthorizeToken()
        } catch (e: RuntimeException) {
            Timber.w(e, "Could not refresh the access token")
            null
        }
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
        private const val OAUTH_PREFIX = "OAuth "
        private val REFRESH_LOCK = Any()
    }
}
