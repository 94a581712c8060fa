/*
 * Maps account-deletion form errors to the string keys that analytics reports.
 */
package com.zaltafen.deleteaccount.events

enum class AccountDeleteErrorType(val key: String) {
    WRONG_PASSWORD("wrong_password")
}
