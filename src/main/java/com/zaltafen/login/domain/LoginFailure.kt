/*
 * Lists the reasons a login attempt can fail with.
 */
package com.zaltafen.login.domain

enum class LoginFailure {
    EMAIL_REQUIRED,
    PASSWORD_REQUIRED,
    WRONG_CREDENTIALS,
    ACCOUNT_BLOCKED,
    REQUESTED_2FA,
    EXPIRED_PASSWORD,
    NO_INTERNET,
    GENERIC
}
