/*
 * Analytics Click event with one fixed name string and no constructor arguments.
 */
package com.zaltafen.signup.ui.preferences.events

import com.zaltafen.base.analytics.Click

class SignUpMyPreferencesSkipClicked : Click(
    "Sign Up MyPreferences Skip Clicked"
)
