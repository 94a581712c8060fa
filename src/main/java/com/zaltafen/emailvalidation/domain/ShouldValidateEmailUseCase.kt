/*
 * Asks the data source, through the useCase helper, whether the account's email still needs
 * validating.
 */
package com.zaltafen.emailvalidation.domain

import com.zaltafen.base.coroutines.useCase

class ShouldValidateEmailUseCase(private val emailValidationDataSource: EmailValidationDataSource) {
    suspend fun shouldValidate() = useCase { emailValidationDataSource.shouldValidateEmail() }
}
