package com.zaltafen.base.country.salary

/**
 * Holds slider bounds together with their display labels; the labels are passed in and never
 * derived from the numbers.
 */
class FilterSalaryRange(
    val minValue: Int,
    val maxValue: Int,
    private val minValueDisplayed: String,
    private val maxValueDisplayed: String,
    private val step: SalaryRange.StepSalaryRange,
) {
}
