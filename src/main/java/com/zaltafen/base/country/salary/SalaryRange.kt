/*
 * Per-country salary ranges by pay period, with the slider step amount for each period.
 */
package com.zaltafen.base.country.salary

sealed interface SalaryRange {
    val year: FilterSalaryRange
    val month: FilterSalaryRange
    val hour: FilterSalaryRange
    enum class StepSalaryRange(
        val amount: Int,
    ) {
        Year(1000),
        Month(25),
        Hour(2),
    }
}
