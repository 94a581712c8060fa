/*
 * Analytics event for a created alert, reporting its keyword type and origin through their string
 * values.
 */
package com.zaltafen.alerts.events

import com.zaltafen.base.analytics.Event

class AlertCreated(private val kwType: AlertKeywordType, private val origin: AlertOrigin) : Event(
    name = "Alert Created",
    properties = arrayOf(("alert_kw" to kwType.value), ("alert_origin" to origin.value)),
    version = 3
)
