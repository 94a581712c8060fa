/*
 * Changes the email by validating the request first, then chaining the data source call onto that
 * result through flatMap, inside the shared useCase wrapper.
 */
package com.zaltafen.changeemail.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.changeemail.domain.model.NewEmail

class ChangeEmailUseCase(
    private val changeEmailValidator: ChangeEmailValidator,
    private val changeEmailDataSource: ChangeEmailDataSource
) {

    suspend fun changeEmail(newEmail: NewEmail): Either<List<ChangeEmailError>, Unit> = useCase {
        changeEmailValidator.validate(newEmail)
            .flatMap { changeEmailDataSource.changeEmail(newEmail) }
    }
}
