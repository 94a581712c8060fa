/*
 * Click analytics event sent under the fixed application-hide name.
 */
package com.zaltafen.applications.ui

import com.zaltafen.base.analytics.Click

class ApplicationHideClicked : Click(eventName = "Application Hide Clicked")
