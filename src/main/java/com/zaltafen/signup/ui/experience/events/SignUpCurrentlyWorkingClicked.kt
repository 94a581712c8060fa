/*
 * A Click analytics event with a fixed name for the currently-working choice.
 */
package com.zaltafen.signup.ui.experience.events

import com.zaltafen.base.analytics.Click

internal class SignUpCurrentlyWorkingClicked : Click(
    event = "Sign Up Currently Working Clicked",
)
