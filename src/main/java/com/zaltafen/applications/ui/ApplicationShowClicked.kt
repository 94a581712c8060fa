/*
 * Click analytics event sent under the fixed application-show name.
 */
package com.zaltafen.applications.ui

import com.zaltafen.base.analytics.Click

class ApplicationShowClicked : Click(eventName = "Application Show Clicked")
