/*
 * Click analytics event with a fixed name for skipping the preferences step.
 */
package com.zaltafen.signup.ui.events

import com.zaltafen.base.analytics.Click

class SignUpMyPreferencesSkipClicked : Click("Sign Up MyPreferences Skip Clicked")
