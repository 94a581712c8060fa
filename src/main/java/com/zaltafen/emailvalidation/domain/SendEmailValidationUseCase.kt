/*
 * Runs the data source's mail resend through the useCase helper for callers of this domain layer.
 */
package com.zaltafen.emailvalidation.domain

import com.zaltafen.base.coroutines.useCase

class SendEmailValidationUseCase(
    private val emailValidationDataSource: EmailValidationDataSource
) {
    suspend fun sendEmail() = useCase { emailValidationDataSource.resendEmail() }
}
