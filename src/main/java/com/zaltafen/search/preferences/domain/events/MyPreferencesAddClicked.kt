/*
 * Declares a Click subclass whose constructor gets the fixed name "MyPreferences Add Clicked".
 */
package com.zaltafen.search.preferences.domain.events

import com.zaltafen.base.analytics.Click

class MyPreferencesAddClicked : Click("MyPreferences Add Clicked")
