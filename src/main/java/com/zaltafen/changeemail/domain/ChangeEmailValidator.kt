/*
 * Checks a change-email request locally, collecting every failed check into one list instead of
 * stopping at the first.
 */
package com.zaltafen.changeemail.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.changeemail.domain.model.NewEmail

class ChangeEmailValidator {

    fun validate(newEmail: NewEmail): Either<List<ChangeEmailError>, Unit> {
        // Both checks always run, so an empty email and an empty password give Left([EmptyEmail,
        // EmptyPassword]).
        val errors = listOfNotNull(
            validateEmail(newEmail),
            validatePassword(newEmail.password)
        )
        return when (errors.isEmpty()) {
            true -> Either.Right(Unit)
            false -> Either.Left(errors)
        }
    }

    private fun validateEmail(newEmail: NewEmail): ChangeEmailError? {
        val isEmpty = newEmail.newEmail.isEmpty()
        return when {
            isEmpty -> ChangeEmailError.EmptyEmail
            newEmail.newEmail.equals(newEmail.currentEmail, ignoreCase = false) -> ChangeEmailError.SameEmail
            else -> null
        }
    }

    private fun validatePassword(password: String): ChangeEmailError.EmptyPassword? {
        val isEmpty = password.isEmpty()
        return when {
            isEmpty -> ChangeEmailError.EmptyPassword
            else -> null
        }
    }
}
