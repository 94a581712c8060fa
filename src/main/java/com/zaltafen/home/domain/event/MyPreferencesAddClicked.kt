/*
 * Click event that carries only a name, marking a click to add a preference.
 */
package com.zaltafen.home.domain.event

import com.zaltafen.base.analytics.Click

class MyPreferencesAddClicked : Click("MyPreferences Add Clicked")
