/*
 * Holds the login screen's entered values, validation errors, loading flag and event callbacks,
 * each defaulting to empty, false or a no-op lambda.
 */
package com.zaltafen.login.ui

import com.zaltafen.login.domain.Credentials

data class LoginState(
    val email: String = "",
    val emailError: String? = null,
    val onEmailChanged: (email: String) -> Unit = {},
    val password: String = "",
    val passwordError: String? = null,
    val onPasswordChanged: (password: String) -> Unit = {},
    val isLoading: Boolean = false,
    val onLogin: () -> Unit = {},
    val onChangePassword: (origin: PasswordResetOrigin) -> Unit = {},
    val onSignup: () -> Unit = {},
    val identityAssistantCredentials: Boolean = false,
) {
    // Builds domain credentials from the current email and password as they stand.
    fun toCredentials() = Credentials(email, password)
}
