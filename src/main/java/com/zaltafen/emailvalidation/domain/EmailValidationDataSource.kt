/*
 * Defines the domain contract for the validation check and the mail resend; each returns either a
 * Throwable or its result.
 */
package com.zaltafen.emailvalidation.domain

import com.zaltafen.base.domain.Either
import kotlinx.coroutines.runBlocking

interface EmailValidationDataSource {
    suspend fun shouldValidateEmail(): Either<Throwable, Boolean>
    suspend fun resendEmail(): Either<Throwable, Unit>
    /**
     * runBlocking holds the calling thread until the suspending resend finishes.
     */
    @Deprecated("")
    fun resendEmailBlocking() = runBlocking { resendEmail() }
}
