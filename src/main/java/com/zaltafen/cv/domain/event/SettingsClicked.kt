/*
 * Defines a click event with a fixed name for the settings entry.
 */
package com.zaltafen.cv.domain.event

import com.zaltafen.base.analytics.Click

class SettingsClicked : Click(eventName = "Settings Clicked")
