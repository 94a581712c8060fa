/*
 * Analytics event for alert deletion whose origin label is null when no origin is given.
 */
package com.zaltafen.alerts.domain.events

import com.zaltafen.base.analytics.Event

class AlertDeleted(private val origin: AlertOrigin? = null) : Event("Alert Deleted", "alert_origin" to origin?.value)
