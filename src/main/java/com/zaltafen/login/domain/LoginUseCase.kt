/*
 * Trims the email, passes the credentials to the data source, and turns its Unit success into a
 * LoginSuccess that carries those trimmed credentials.
 */
package com.zaltafen.login.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

class LoginUseCase(private val loginDataSource: LoginDataSource) {
    suspend fun login(credentials: Credentials): Either<LoginFailure, LoginSuccess> =
        useCase {
            val sanitizedCredentials = sanitizeCredentials(credentials)

            loginDataSource.login(sanitizedCredentials).flatMap {
                Either.Right(LoginSuccess(sanitizedCredentials))
            }
        }

    private fun sanitizeCredentials(credentials: Credentials) =
        credentials.copy(email = credentials.email.trim())
}
