/*
 * A Click analytics event with a fixed name for the currently-not-working choice.
 */
package com.zaltafen.signup.ui.experience.events

import com.zaltafen.base.analytics.Click

internal class SignUpCurrentlyNotWorkingClicked : Click(
    event = "Sign Up Currently Not Working Clicked",
)
