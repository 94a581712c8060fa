/*
 * Defines a Click analytics event that sends the password reset reason's string value under the
 * key "reason".
 */
package com.zaltafen.login.domain.events

import com.zaltafen.base.analytics.Click

class ForgottenPasswordClicked(
    reason: PasswordResetReason
) : Click(
    name = "Forgotten Password Clicked",
    parameters = arrayOf(
        "reason" to reason.value
    )
)
