/*
 * Navigation contract for login: routes to signup and change-password, plus a shared flow of
 * LoginNavigationResult values.
 */
package com.zaltafen.login.ui

import com.zaltafen.base.navigation.NavigationDelegate

import kotlinx.coroutines.flow.MutableSharedFlow

interface LoginNavigationDelegate: NavigationDelegate {
    fun navigateToSignup()
    fun navigateToChangePassword()
    val result: MutableSharedFlow<LoginNavigationResult>

}
