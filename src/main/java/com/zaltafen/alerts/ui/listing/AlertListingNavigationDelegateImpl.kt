/*
 * Starts the alerts and login screens through result launchers registered on the given component.
 * It republishes the alerts screen's result on a shared flow, which screens collect to react.
 */
package com.zaltafen.alerts.ui.listing

import android.content.ComponentCallbacks
import com.zaltafen.alerts.ui.list.AlertsActivityContract
import com.zaltafen.base.ui.extension.lifecycleScope
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.login.navigation.LoginActivityResultContract
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class AlertListingNavigationDelegateImpl(
    private val componentCallbacks: ComponentCallbacks,
    alertsContract: AlertsActivityContract,
    loginContract: LoginActivityResultContract,
) : AlertListingNavigationDelegate {

    /**
     * Has no replay and no buffer, so a result emitted while no one is collecting is lost.
     */
    override val alertListingNavigationResult =
        MutableSharedFlow<AlertListingNavigationResult>()

    /**
     * Registered when the object is built. Each response is wrapped in AlertListing and emitted
     * from a coroutine in the component's lifecycle scope, because emit suspends.
     */
    private val alertsLauncher =
        componentCallbacks.registerForActivityResult(alertsContract) { alertResponse ->
            componentCallbacks.lifecycleScope().launch {
                alertListingNavigationResult.emit(
                    AlertListingNavigationResult.AlertListing(
                        alertResponse,
                    )
                )
            }
        }

    /**
     * The login result is ignored; only launching the screen matters here.
     */
    private val loginLauncher =
        componentCallbacks.registerForActivityResult(loginContract) { /* Do nothing */ }

    override fun navigateToAlerts() {
        alertsLauncher.launch(Unit)
    }

    override fun navigateToLogin() {
        loginLauncher.launch(null)
    }
}
