/*
 * Alert deletion event; leaving out the origin sends a null alert_origin value.
 */
package com.zaltafen.alerts.events

import com.zaltafen.base.analytics.Event

class AlertDeleted(private val origin: AlertOrigin? = null) : Event("Alert Deleted", arrayOf("alert_origin" to origin?.value))
