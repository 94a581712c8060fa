/*
 * Errors a change-email request can report, carried as a list in the Left side of the result.
 */
package com.zaltafen.changeemail.domain

sealed class ChangeEmailError {
    data object InvalidEmail : ChangeEmailError()
    data object SameEmail : ChangeEmailError()
    data object EmptyEmail : ChangeEmailError()
    data object EmptyPassword : ChangeEmailError()
    data object OtherError : ChangeEmailError()
    data object WrongPassword : ChangeEmailError()
}
