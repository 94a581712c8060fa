/*
 * Click analytics event tracked when MyCv visits alerts are turned on.
 */
package com.zaltafen.communication.domain.event

import com.zaltafen.base.analytics.Click

internal class MyCvVisitsAlertsOnClicked : Click(
    trackingAction = "MyCv Visits Alerts On Clicked",
)
