/*
 * A Click analytics event with a fixed name for saving one experience entry.
 */
package com.zaltafen.signup.ui.experience.events

import com.zaltafen.base.analytics.Click

internal class SignUpExperienceSaveClicked : Click(
    event = "Sign Up Experience Save Clicked",
)
