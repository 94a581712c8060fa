/*
 * Holds a minimum amount and a period id, and showWithoutSalary defaults to false.
 */
package com.zaltafen.search.preferences.domain.model

data class Salary(
    val minAmount: Int,
    val periodId: Int,
    val showWithoutSalary: Boolean = false
)
