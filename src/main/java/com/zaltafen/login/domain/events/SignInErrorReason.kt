/*
 * Lists the causes of a failed sign-in; SignedInFailed sends the chosen constant's value string as
 * its "error_reason" parameter.
 */
package com.zaltafen.login.domain.events

enum class SignInErrorReason(val value: String) {
    CREDENTIALS("credentials"),
    MISSING_EMAIL("missing_email"),
    MISSING_PASSWORD("missing_password"),
    ACCOUNT_BLOCKED("account_blocked"),
    /**
     * The value string starts with "2fa" and does not follow the constant's word order.
     */
    REQUESTED_2FA("2fa_requested"),
    EXPIRED_PASSWORD("expired_password"),
    GENERIC("generic");
}
