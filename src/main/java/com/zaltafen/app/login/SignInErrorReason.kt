/*
 * Failure reasons for sign-in, each paired with the lowercase string sent as analytics.
 */
package com.zaltafen.app.login

internal enum class SignInErrorReason(val value: String) {
    CREDENTIALS("credentials"),
    MISSING_EMAIL("missing_email"),
    MISSING_PASSWORD("missing_password"),
    ACCOUNT_BLOCKED("account_blocked"),
    GENERIC("generic")
}
