/*
 * A delegate that does nothing: navigation calls are ignored, and no code here ever emits into its
 * result flow.
 */
package com.zaltafen.alerts.ui.listing

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal object AlertListingNavigationDelegateNoOp : AlertListingNavigationDelegate {

    override val alertListingNavigationResult: SharedFlow<AlertListingNavigationResult> =
        MutableSharedFlow()

    override fun navigateToAlerts() { /* Do nothing */
    }

    override fun navigateToLogin() { /* Do nothing */
    }
}
