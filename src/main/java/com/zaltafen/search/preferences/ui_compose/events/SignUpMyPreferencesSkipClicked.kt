/*
 * Analytics click event with a fixed name for the sign-up preferences skip action.
 */
package com.zaltafen.search.preferences.ui_compose.events

import com.zaltafen.base.analytics.Click

class SignUpMyPreferencesSkipClicked : Click("Sign Up MyPreferences Skip Clicked")
