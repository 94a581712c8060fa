/*
 * Defines the closed set of one-off events for account creation: navigation, a generic error, a
 * next-step code, or a link to open.
 */
package com.zaltafen.signup.ui.createaccount

sealed interface CreateAccountSideEffect {
    data object NavigateToLogin : CreateAccountSideEffect
    data object GenericError : CreateAccountSideEffect
    data class NavigateToNextStep(val cvCode: String) : CreateAccountSideEffect
    data class OpenLink(val link: TermsOfUseLink) : CreateAccountSideEffect
}
