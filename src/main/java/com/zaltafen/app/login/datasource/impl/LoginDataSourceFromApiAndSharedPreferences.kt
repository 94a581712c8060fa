/*
 * Gets an OAuth authorization result and gives it to the OAuth data source to store. If the
 * impersonator reports its required values, its result is used and the credentials are ignored.
 * Otherwise the credentials go through the mapper to the login API.
 */
package com.zaltafen.app.login.datasource.impl

import com.zaltafen.app.baselegacy.auth.Impersonator
import com.zaltafen.app.login.datasource.LoginDataSource
import com.zaltafen.app.login.datasource.api.LoginApi
import com.zaltafen.app.login.datasource.mapper.LoginMapper
import com.zaltafen.app.login.domain.model.LoginCredentials
import com.zaltafen.oauth.OauthAuthorizeDataSource
import com.zaltafen.oauth.OauthAuthorizeResultApiModel

class LoginDataSourceFromApiAndSharedPreferences(
    private val loginApi: LoginApi,
    private val storeOauthAuthorize: OauthAuthorizeDataSource,
    private val loginMapper: LoginMapper,
    private val impersonator: Impersonator
) : LoginDataSource {

    override suspend fun getTokens(loginCredentials: LoginCredentials) {

        when (val model = if (impersonator.hasRequiredValues()) {
            impersonator.obtainOauthAuthorize()
        } else {
            loginApi.obtainOauthAuthorize(
                loginMapper.transform(loginCredentials)
            )
        }) {
            // A null result stores nothing and returns normally, so the caller sees no error.
            null -> {
            }
            else -> storeOauthAuthorize.storeOauthAuthorize(model)
        }
    }
}
