/*
 * Steps an alert-creation flow can take; only the blocking case carries an AlertChecksError, and
 * AllowCreateAlert carries no data.
 */
package com.zaltafen.alerts.domain.model

sealed class CreateAlertsAction {
    data class NotifyAlertCreated(val searchId: AlertSearchId) : CreateAlertsAction()
    data class AlertExist(val searchId: AlertSearchId) : CreateAlertsAction()
    data class NotAllowCreateAlert(val alertChecksError: AlertChecksError) : CreateAlertsAction()
    data object AllowCreateAlert : CreateAlertsAction()
}
