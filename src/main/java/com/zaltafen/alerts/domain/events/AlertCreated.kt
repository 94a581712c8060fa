/*
 * Analytics event recording alert creation, carrying the keyword-type and origin labels at version
 * 3.
 */
package com.zaltafen.alerts.domain.events

import com.zaltafen.base.analytics.Event

class AlertCreated(private val kwType: AlertKeywordType, private val origin: AlertOrigin) :
    Event("Alert Created", "alert_kw" to kwType.value, "alert_origin" to origin.value, version = 3)
