/*
 * Ordered password strength levels, from None through Low and Medium to High.
 */
package com.zaltafen.signup.ui.createaccount

enum class PasswordStrength {
    None,
    Low,
    Medium,
    High,
}
