/*
 * Outcome of an alert existence check; Exists carries the matching search id.
 */
package com.zaltafen.alerts.domain.model

sealed class AlertCheck {
    data object NotExists : AlertCheck()
    data class Exists(val searchId: AlertSearchId) : AlertCheck()
}
