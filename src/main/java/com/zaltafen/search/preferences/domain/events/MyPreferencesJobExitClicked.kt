/*
 * Declares a Click subclass passing the fixed name "MyPreferences Job Exit Clicked".
 */
package com.zaltafen.search.preferences.domain.events

import com.zaltafen.base.analytics.Click

class MyPreferencesJobExitClicked : Click("MyPreferences Job Exit Clicked")
