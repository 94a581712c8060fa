/*
 * Opens the alerts screen through an activity-result launcher and republishes each response as an
 * Alert item on a shared flow. navigateToAlerts starts the launcher, and the result callback emits
 * inside the component's lifecycle scope because emit suspends.
 */
package com.zaltafen.alerts.ui.joboffer

import android.content.ComponentCallbacks

import androidx.activity.result.launch

import com.zaltafen.alerts.ui.list.AlertsActivityContract
import com.zaltafen.base.ui.extension.lifecycleScope
import com.zaltafen.base.ui.extension.registerForActivityResult

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AlertJobOfferNavigationDelegateImpl(
    componentCallbacks: ComponentCallbacks,
    alertsActivityContract: AlertsActivityContract,
) : AlertJobOfferNavigationDelegate {

    /**
     * With no replay or buffer, a result emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    override val alertNavigationResult =
        MutableSharedFlow<AlertJobOfferNavigationResult>()

    private val alertsLauncher = componentCallbacks.registerForActivityResult(
        alertsActivityContract
    ) { response ->
        componentCallbacks.lifecycleScope().launch {
            alertNavigationResult.emit(AlertJobOfferNavigationResult.Alert(response))
        }
    }

    override fun navigateToAlerts() {
        alertsLauncher.launch()
    }
}
