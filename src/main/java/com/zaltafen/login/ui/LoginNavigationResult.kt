/*
 * Closed set of login navigation results, whose only case is AccountCreated.
 */
package com.zaltafen.login.ui

sealed interface LoginNavigationResult {
    data object AccountCreated : LoginNavigationResult
}
