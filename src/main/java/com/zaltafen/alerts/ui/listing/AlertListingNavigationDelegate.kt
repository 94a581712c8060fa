/*
 * Navigation from the alert listing to the alerts and login screens, with results from the alerts
 * screen exposed as a flow.
 */
package com.zaltafen.alerts.ui.listing

import kotlinx.coroutines.flow.SharedFlow

interface AlertListingNavigationDelegate {
    val alertListingNavigationResult: SharedFlow<AlertListingNavigationResult>
    fun navigateToAlerts()
    fun navigateToLogin()
}
