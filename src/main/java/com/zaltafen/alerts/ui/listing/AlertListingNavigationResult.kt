/*
 * Results handed back to the alert listing after navigation; AlertListing carries the alerts
 * screen's response.
 */
package com.zaltafen.alerts.ui.listing

import com.zaltafen.alerts.ui.navigation.AlertsResponse

sealed interface AlertListingNavigationResult {
    data class AlertListing(
        val response: AlertsResponse
    ) : AlertListingNavigationResult
}
