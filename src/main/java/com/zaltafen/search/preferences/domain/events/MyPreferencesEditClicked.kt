/*
 * Declares a Click subclass passing the fixed name "MyPreferences Edit Clicked".
 */
package com.zaltafen.search.preferences.domain.events

import com.zaltafen.base.analytics.Click

class MyPreferencesEditClicked : Click("MyPreferences Edit Clicked")
