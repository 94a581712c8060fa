/*
 * Events for the login screen to handle: error or alert messages, login success, and navigation to
 * signup or change-password. An alert carries an action lambda that runs from its CTA.
 */
package com.zaltafen.login.ui

sealed class LoginSideEffect {

    data class ErrorMessage(
        val message: String,
        val cta: String? = null
    ) : LoginSideEffect()

    data class AlertMessage(
        val title: String,
        val message: String,
        val cta: String,
        val action: () -> Unit
    ) : LoginSideEffect()

    data object LoginSuccess : LoginSideEffect()

    data object NavigateToSignup : LoginSideEffect()

    data object NavigateToChangePassword : LoginSideEffect()

}
