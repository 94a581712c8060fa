/*
 * Declares an analytics Click subclass with a fixed event name and no other data.
 */
package com.zaltafen.search.preferences.ui.events

import com.zaltafen.base.analytics.Click

class SignUpMyPreferencesSkipClicked : Click("Sign Up MyPreferences Skip Clicked")
