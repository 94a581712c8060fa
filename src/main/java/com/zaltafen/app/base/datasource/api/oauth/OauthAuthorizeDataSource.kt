package com.zaltafen.app.base.datasource.api.oauth

/**
 * The stored OAuth authorization, plus whether the stored grant lacks scopes the API needs.
 */
interface OauthAuthorizeDataSource : com.zaltafen.oauth.OauthAuthorizeDataSource {
    /**
     * The preferences store answers false when no token is stored, so a signed-out user is never
     * flagged.
     */
    fun isMissingScopes(): Boolean
}
