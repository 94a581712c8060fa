/*
 * Outcome of the login flow: Success for RESULT_OK, and Cancel for every other result code.
 */
package com.zaltafen.login.navigation

sealed class LoginResult {
    data object Success : LoginResult()
    data object Cancel : LoginResult()
}
