/*
 * Lists password reset reasons; ForgottenPasswordClicked sends each constant's value string as its
 * analytics parameter.
 */
package com.zaltafen.login.domain.events

enum class PasswordResetReason(val value: String) {
    ORGANIC("organic"),
    BLOCKED_ACCOUNT("account_blocked"),
    EXPIRED_PASSWORD("expired_password");
}
