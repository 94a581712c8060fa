/*
 * Holds the current sign-up form inputs, which start empty with the terms unaccepted.
 */
package com.zaltafen.signup.ui.createaccount

data class CreateAccountFormState(
    val name: String = "",
    val firstName: String = "",
    val email: String = "",
    val password: String = "",
    val termsAccepted: Boolean = false
)
