/*
 * Wraps a single LoginApi call so that the OAuth authorize request runs on the IO dispatcher from
 * DispatchersProvider rather than on the caller's dispatcher.
 */
package com.zaltafen.app.loginlegacy.datasource.api

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.login.LoginApi
import com.zaltafen.base.login.LoginRequest
import com.zaltafen.oauth.OauthAuthorizeResultApiModel
import kotlinx.coroutines.withContext

class LoginLegacyApi(
    private val loginApi: LoginApi
) {
    /**
     * Suspends until the call finishes on the IO dispatcher, then resumes on the caller's context
     * with the result.
     */
    suspend fun obtainOauthAuthorize(credentials: LoginRequest): OauthAuthorizeResultApiModel =
        withContext(DispatchersProvider.io) {
            loginApi.obtainOauthAuthorize(credentials)
        }
}
