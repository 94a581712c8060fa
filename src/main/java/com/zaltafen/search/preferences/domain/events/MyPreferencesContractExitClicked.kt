/*
 * Declares a Click subclass passing the fixed name "MyPreferences Contract Exit Clicked".
 */
package com.zaltafen.search.preferences.domain.events

import com.zaltafen.base.analytics.Click

class MyPreferencesContractExitClicked : Click("MyPreferences Contract Exit Clicked")
