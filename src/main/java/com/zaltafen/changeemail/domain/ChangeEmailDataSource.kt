/*
 * Contract for sending a new email, giving a list of errors or Unit.
 */
package com.zaltafen.changeemail.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.changeemail.domain.model.NewEmail

interface ChangeEmailDataSource {
    suspend fun changeEmail(newEmail: NewEmail): Either<List<ChangeEmailError>, Unit>
}
