/*
 * A Click analytics event with a fixed name for the experience list's back action.
 */
package com.zaltafen.signup.ui.experience.events

import com.zaltafen.base.analytics.Click

internal class SignUpExperienceListBackClicked : Click(
    event = "Sign Up Experience List Back Clicked",
)
