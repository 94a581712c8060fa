/*
 * Reasons an alert check can fail; the search ids in MultipleAlertsMatched are private, so outside
 * code reaches them only through equality and toString.
 */
package com.zaltafen.alerts.domain.model

sealed class AlertChecksError {
    data object InvalidFilterParams : AlertChecksError()
    data object InvalidFilters : AlertChecksError()
    data object NotLogged : AlertChecksError()
    data object MaxLimitReached: AlertChecksError()
    data class MultipleAlertsMatched(private val alerts: List<AlertSearchId>) : AlertChecksError()
}
