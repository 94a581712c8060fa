/*
 * Defines how an account is deleted, returning either a DeleteAccountError or success.
 */
package com.zaltafen.deleteaccount.domain

import com.zaltafen.base.domain.Either

interface DeleteAccountDataSource {
    suspend fun deleteAccount(
        reasons: Set<Int>,
        comment: String?,
        password: String
    ): Either<DeleteAccountError, Unit>
}
