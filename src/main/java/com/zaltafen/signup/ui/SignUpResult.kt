/*
 * Lists the sign-up outcomes, each with a fixed integer code.
 */
package com.zaltafen.signup.ui

enum class SignUpResult(val code: Int) {
    SignUpCompleted(100),
    SignUpCompletedWithPreferences(101),
}
