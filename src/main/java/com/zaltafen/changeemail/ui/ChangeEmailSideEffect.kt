/*
 * One-off screen events: either finishing with the new email or a generic error.
 */
package com.zaltafen.changeemail.ui

sealed class ChangeEmailSideEffect {

    data class Finished(val newEmail: String) : ChangeEmailSideEffect()

    data object GenericError : ChangeEmailSideEffect()
}
