/*
 * Declares a Click subclass passing the fixed name "MyPreferences Workday Exit Clicked".
 */
package com.zaltafen.search.preferences.domain.events

import com.zaltafen.base.analytics.Click

class MyPreferencesWorkdayExitClicked : Click("MyPreferences Workday Exit Clicked")
