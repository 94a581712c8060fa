/*
 * Login contract whose token call returns Unit, so tokens never come back through it.
 */
package com.zaltafen.app.login.datasource

import com.zaltafen.app.login.domain.model.LoginCredentials

interface LoginDataSource {
    suspend fun getTokens(loginCredentials: LoginCredentials)
}
