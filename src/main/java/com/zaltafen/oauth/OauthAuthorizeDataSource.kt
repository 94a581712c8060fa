/*
 * Defines storage for OAuth tokens. It can save both tokens or only the access token, clear them,
 * and read the tokens and their stored expiry values.
 */
package com.zaltafen.oauth

interface OauthAuthorizeDataSource {
    fun storeOauthAuthorize(oauthAuthorizeResultApiModel: OauthAuthorizeResultApiModel)

    fun storeOauthAuthorizeOnlyAccess(oauthAuthorizeResultApiModel: OauthAuthorizeResultApiModel)

    fun removeOauthAuthorize()

    fun obtainOauthAuthorizeToken(): String?

    val accessTokenExpiresIn: Long

    val refreshTokenExpiresIn: Long

    fun obtainOauthAuthorizeRefreshToken(): String?
}
