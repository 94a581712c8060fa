/*
 * Either Loading or Content, which holds the form fields, their error messages (null when there is
 * none) and its own isLoading flag.
 */
package com.zaltafen.changeemail.ui

sealed class ChangeEmailState {

    data class Content(
        val isLoading: Boolean = false,
        val currentEmail: String = "",
        val email: String = "",
        val password: String = "",
        val emailError: String? = null,
        val passwordError: String? = null
    ) : ChangeEmailState()

    data object Loading : ChangeEmailState()
}
