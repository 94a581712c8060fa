package com.zaltafen.app.base.datasource.api.oauth.sharedPreferences

import android.content.SharedPreferences

import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource

/**
 * The tokens are kept by the base layer's store in the same preferences file.
 */
class OauthAuthorizeDataSourceSharedPreferences(
    preferences: SharedPreferences
) : OauthAuthorizeDataSource,
    com.zaltafen.oauth.OauthAuthorizeDataSource by com.zaltafen.oauth.OauthAuthorizeDataSourceSharedPreferences(preferences) {

    /**
     * A grant stored without a refresh token predates the scopes the API asks for now.
     */
    override fun isMissingScopes(): Boolean =
        obtainOauthAuthorizeToken() != null && obtainOauthAuthorizeRefreshToken() == null
}
