/*
 * Outcomes a job offer screen can receive after navigating to the alerts screen.
 */
package com.zaltafen.alerts.ui.joboffer

import com.zaltafen.alerts.ui.navigation.AlertsResponse

sealed interface AlertJobOfferNavigationResult {
    data class Alert(val response: AlertsResponse) : AlertJobOfferNavigationResult
}
