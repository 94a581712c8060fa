/*
 * Click analytics event tracked when MyCv visits alerts are turned off.
 */
package com.zaltafen.communication.domain.event

import com.zaltafen.base.analytics.Click

internal class MyCvVisitsAlertsOffClicked : Click(
    trackingAction = "MyCv Visits Alerts Off Clicked",
)
