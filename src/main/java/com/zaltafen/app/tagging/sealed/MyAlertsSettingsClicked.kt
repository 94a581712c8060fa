/*
 * Declares a Click subtype whose only content is the name "MyAlerts Settings Clicked".
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class MyAlertsSettingsClicked: Click("MyAlerts Settings Clicked")
