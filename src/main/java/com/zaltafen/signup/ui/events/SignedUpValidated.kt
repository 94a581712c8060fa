/*
 * Version 2 validation event that records which sign-up flow ran through its signup_version
 * property.
 */
package com.zaltafen.signup.ui.events

import com.zaltafen.base.analytics.Event

class SignedUpValidated(signUpVersion: SignUpVersion): Event(
    "Signed Up Validated",
    *arrayOf("signup_version" to signUpVersion.value),
    version = 2
)
