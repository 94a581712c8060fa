/*
 * Holds one alert row: its search id and display name.
 */
package com.zaltafen.alerts.ui.list

import com.zaltafen.alerts.domain.model.AlertSearchId

data class AlertItemState(val searchId: AlertSearchId, val name: String)
