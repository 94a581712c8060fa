/*
 * Analytics click event with a fixed name and no extra properties.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Click

class SignUpNoExperienceClicked : Click("Sign Up No Experience Clicked")
