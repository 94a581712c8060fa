/*
 * Gets an OAuth authorize result and hands it to an OauthAuthorizeDataSource to be stored. The
 * result comes from the Impersonator when it reports having its required values. Otherwise the
 * credentials are mapped to a LoginRequest and sent through LoginLegacyApi.
 */
package com.zaltafen.app.loginlegacy.datasource.impl

import com.zaltafen.app.loginlegacy.datasource.LoginLegacyDataSource
import com.zaltafen.app.loginlegacy.datasource.api.LoginLegacyApi
import com.zaltafen.app.loginlegacy.datasource.mapper.LoginLegacyMapper
import com.zaltafen.app.loginlegacy.domain.model.LoginLegacyCredentials
import com.zaltafen.impersonator.Impersonator
import com.zaltafen.oauth.OauthAuthorizeDataSource

class LoginLegacyDataSourceFromApiAndSharedPreferences(
    private val loginLegacyApi: LoginLegacyApi,
    private val storeOauthAuthorize: OauthAuthorizeDataSource,
    private val loginLegacyMapper: LoginLegacyMapper,
    private val impersonator: Impersonator
) : LoginLegacyDataSource {

    override suspend fun getTokens(loginLegacyCredentials: LoginLegacyCredentials) {
        // The Impersonator takes precedence: when it applies, the passed credentials are ignored
        // and LoginLegacyApi is not called.
        val obtainedAuthorize =
            if (impersonator.hasRequiredValues()) {
                impersonator.obtainOauthAuthorize()
            } else {
                val loginLegacyRequest = loginLegacyMapper.transform(loginLegacyCredentials)
                loginLegacyApi.obtainOauthAuthorize(loginLegacyRequest)
            }
        // A null result is skipped and nothing is stored; exceptions from either branch reach the
        // caller.
        obtainedAuthorize?.let {
            storeOauthAuthorize.storeOauthAuthorize(it)
        }
    }
}
