/*
 * A Click analytics event with a fixed name for saving the experience list.
 */
package com.zaltafen.signup.ui.experience.events

import com.zaltafen.base.analytics.Click

internal class SignUpExperienceListSaveClicked : Click(
    event = "Sign Up Experience List Save Clicked",
)
