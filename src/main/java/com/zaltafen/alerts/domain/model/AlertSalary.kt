/*
 * Salary for an alert: an amount and the period it covers.
 */
package com.zaltafen.alerts.domain.model

data class AlertSalary(
    val value: Int,
    val range: AlertSalaryRange
)
