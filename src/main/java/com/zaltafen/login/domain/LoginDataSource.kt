/*
 * Declares the login contract that the use case calls with trimmed credentials.
 */
package com.zaltafen.login.domain

import com.zaltafen.base.domain.Either

interface LoginDataSource {
    suspend fun login(credentials: Credentials): Either<LoginFailure, Unit>
}
