/*
 * Screen state for the alerts list: loading, empty, or success carrying a title, a banner, the
 * rows and a partial-loading flag.
 */
package com.zaltafen.alerts.ui.list

sealed class AlertsState {

    data class Success(
        val alertsNumberTitle: String,
        val banner: AlertsBanner,
        val alerts: List<AlertItemState>,
        val isPartialLoading: Boolean
    ) : AlertsState()

    object Loading : AlertsState()
    object Empty : AlertsState()
}
