/*
 * Defines an analytics Event for a failed sign-in that sends the SignInErrorReason's value under
 * the key "error_reason".
 */
package com.zaltafen.login.domain.events

import com.zaltafen.base.analytics.Event

class SignedInFailed(
    errorReason: SignInErrorReason
) : Event(
    name = "Signed In Failed",
    parameters = arrayOf(
        "error_reason" to errorReason.value
    )
)
