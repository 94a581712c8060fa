/*
 * A Click analytics event with a fixed name for the worked-before choice.
 */
package com.zaltafen.signup.ui.experience.events

import com.zaltafen.base.analytics.Click

internal class SignUpWorkedBeforeClicked : Click(
    event = "Sign Up Worked Before Clicked",
)
