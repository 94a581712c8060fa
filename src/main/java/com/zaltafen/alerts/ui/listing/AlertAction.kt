/*
 * Sealed set of alert actions; its one case, DeleteAlert, carries a Long id.
 */
package com.zaltafen.alerts.ui.listing

sealed class AlertAction {
    data class DeleteAlert(val id: Long) : AlertAction()
}
