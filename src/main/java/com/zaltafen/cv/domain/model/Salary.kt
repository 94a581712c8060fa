/*
 * Minimum amount as an Int, with a period id and the showWithoutSalary flag.
 */
package com.zaltafen.cv.domain.model

data class Salary(
    val minAmount: Int,
    val periodId: Int,
    val showWithoutSalary: Boolean
)
