/*
 * Click event that carries only a name, marking a click to edit preferences.
 */
package com.zaltafen.home.domain.event

import com.zaltafen.base.analytics.Click

class MyPreferencesEditClicked : Click("MyPreferences Edit Clicked")
