/*
 * A Click analytics event with a fixed name for the not-worked-before choice.
 */
package com.zaltafen.signup.ui.experience.events

import com.zaltafen.base.analytics.Click

internal class SignUpNotWorkedBeforeClicked : Click(
    event = "Sign Up Not Worked Before Clicked",
)
