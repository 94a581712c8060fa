/*
 * Wraps the base login API so that the OAuth authorize request runs on the IO dispatcher, not on
 * the caller's.
 */
package com.zaltafen.app.login.datasource.api

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.login.LoginRequest
import com.zaltafen.oauth.OauthAuthorizeResultApiModel
import kotlinx.coroutines.withContext
import com.zaltafen.base.login.LoginApi as BaseLoginApi

class LoginApi(private val loginApi: BaseLoginApi) {
    suspend fun obtainOauthAuthorize(credentials: LoginRequest): OauthAuthorizeResultApiModel {
        // withContext suspends the caller until the request finishes, then resumes in the caller's
        // own context with the result; any exception thrown by the base call reaches the caller.
        return withContext(DispatchersProvider.io) {
            loginApi.obtainOauthAuthorize(credentials)
        }
    }
}
