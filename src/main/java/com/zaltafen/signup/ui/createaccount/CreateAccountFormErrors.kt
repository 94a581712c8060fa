/*
 * Holds per-field error messages, where a blank string means no error; hasErrors becomes true once
 * any field holds non-blank text.
 */
package com.zaltafen.signup.ui.createaccount

data class CreateAccountFormErrors(
    val name: String = "",
    val firstName: String = "",
    val email: String = "",
    val password: String = "",
) {
    val hasErrors: Boolean
        get() = listOf(
            this.name,
            this.firstName,
            this.email,
            this.password,
        ).any { it.isNotBlank() }
}
