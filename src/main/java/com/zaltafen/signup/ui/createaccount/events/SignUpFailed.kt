/*
 * Analytics event for a failed sign-up. It reports the reason and the sign-up version as the
 * string properties "error_reason" and "signup_version".
 */
package com.zaltafen.signup.ui.createaccount.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.signup.ui.events.SignUpVersion

internal class SignUpFailed(
    errorReason: SignUpErrorReason,
    signUpVersion: SignUpVersion,
) : Event(
    name = "Sign Up Failed",
    properties = arrayOf(
        "error_reason" to errorReason.value,
        "signup_version" to signUpVersion.value,
    ),
)
