/*
 * Sign-in failure event whose error_reason attribute is the reason's value, e.g. ACCOUNT_BLOCKED
 * gives "account_blocked".
 */
package com.zaltafen.app.login

import com.zaltafen.base.analytics.Event

internal class SignedInFailed(
    errorReason: SignInErrorReason
) : Event(
    name = "Signed In Failed",
    attributes = arrayOf(
        "error_reason" to errorReason.value
    )
)
