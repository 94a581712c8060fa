/*
 * Salary filter bounds, their display labels, and the slider step.
 */
package com.zaltafen.base.country.salary

class FilterSalaryRange(
    val minValue: Int,
    val maxValue: Int,
    val minValueDisplayed: String,
    val maxValueDisplayed: String,
    val step: SalaryRange.StepSalaryRange,
) {
}
