/*
 * Contract for opening the alerts screen and publishing its outcome as a flow.
 */
package com.zaltafen.alerts.ui.joboffer

import kotlinx.coroutines.flow.SharedFlow

interface AlertJobOfferNavigationDelegate {
    val alertNavigationResult: SharedFlow<AlertJobOfferNavigationResult>
    fun navigateToAlerts()
}
