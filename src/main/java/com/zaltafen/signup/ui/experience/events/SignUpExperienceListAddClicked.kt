/*
 * A Click analytics event with a fixed name for adding an experience list entry.
 */
package com.zaltafen.signup.ui.experience.events

import com.zaltafen.base.analytics.Click

internal class SignUpExperienceListAddClicked : Click(
    event = "Sign Up Experience List Add Clicked",
)
