package com.zaltafen.settings.ui.events

import com.zaltafen.base.analytics.Click

/**
 * An event that is generated when the user clicks on the MyAlerts option in the settings.
 */
class MyAlertsSettingsClicked : Click(
    action = "MyAlerts Settings Clicked",
)
