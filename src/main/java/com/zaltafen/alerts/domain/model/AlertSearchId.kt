package com.zaltafen.alerts.domain.model

/**
 * A wrapper type, so an alert search id cannot be passed where another Long is expected.
 */
data class AlertSearchId(val id: Long)
