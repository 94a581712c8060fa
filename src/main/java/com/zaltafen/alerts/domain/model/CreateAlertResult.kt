/*
 * Outcome of alert creation; both cases expose alertId and differ only in whether the alert was
 * new or already existed.
 */
package com.zaltafen.alerts.domain.model

sealed class CreateAlertResult(open val alertId: AlertSearchId) {
    data class AlreadyExisting(override val alertId: AlertSearchId) : CreateAlertResult(alertId)
    data class Created(override val alertId: AlertSearchId) : CreateAlertResult(alertId)
}
