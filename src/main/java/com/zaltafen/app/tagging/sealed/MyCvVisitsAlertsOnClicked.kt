/*
 * Declares the Click subtype for turning visits alerts on; it pairs with
 * MyCvVisitsAlertsOffClicked.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class MyCvVisitsAlertsOnClicked: Click("MyCv Visits Alerts On Clicked")
