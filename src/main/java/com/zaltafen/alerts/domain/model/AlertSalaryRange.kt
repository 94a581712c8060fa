/*
 * Periods a salary amount can refer to: hour, month or year.
 */
package com.zaltafen.alerts.domain.model

sealed interface AlertSalaryRange {
    data object HOUR : AlertSalaryRange
    data object MONTH : AlertSalaryRange
    data object YEAR : AlertSalaryRange
}
