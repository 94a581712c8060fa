/*
 * A Click analytics event with a fixed name for the experience screen's back action.
 */
package com.zaltafen.signup.ui.experience.events

import com.zaltafen.base.analytics.Click

internal class SignUpExperienceBackClicked : Click(
    event = "Sign Up Experience Back Clicked",
)
