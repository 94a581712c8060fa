/*
 * Declares the navigation for creating an alert from a job listing: forward to alert normalization
 * with the listing's params, or on to alerts.
 */
package com.zaltafen.alerts.ui.listing

import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.alerts.ui.normalization.AlertNormalizationResultParams
import com.zaltafen.base.navigation.NavigationDelegate
import kotlinx.coroutines.flow.MutableSharedFlow

interface CreateAlertByJobListingNavigationDelegate : NavigationDelegate {

    /**
     * Mutable and nullable, so an implementer can emit a normalization result, or null, and
     * collect it.
     */
    val alertNormalizationResult: MutableSharedFlow<AlertNormalizationResultParams?>

    fun navigateToAlertNormalization(params: CreateAlertByJobListingParams)

    fun navigateToAlerts()
}
