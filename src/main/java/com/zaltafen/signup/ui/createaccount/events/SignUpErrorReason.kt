/*
 * Sign-up failure reasons, each carrying the string reported in analytics.
 */
package com.zaltafen.signup.ui.createaccount.events

internal enum class SignUpErrorReason(val value: String) {
    EXISTING_EMAIL("existing_email")
}
