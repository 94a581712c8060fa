/*
 * Declares a Click subclass passing the fixed name "MyPreferences Zone Exit Clicked".
 */
package com.zaltafen.search.preferences.domain.events

import com.zaltafen.base.analytics.Click

class MyPreferencesZoneExitClicked : Click("MyPreferences Zone Exit Clicked")
