/*
 * Declares a Click subclass passing the fixed name "MyPreferences Salary Exit Clicked".
 */
package com.zaltafen.search.preferences.domain.events

import com.zaltafen.base.analytics.Click

class MyPreferencesSalaryExitClicked : Click("MyPreferences Salary Exit Clicked")
