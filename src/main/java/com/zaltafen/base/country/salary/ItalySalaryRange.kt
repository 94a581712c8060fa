/*
 * Italy's salary filter ranges, one fixed FilterSalaryRange per pay period, each paired with the
 * step for that period.
 */
package com.zaltafen.base.country.salary

data object ItalySalaryRange : SalaryRange {
    /**
     * The yearly range moves in steps of 1000, so 6000 to 240000 spans 234 steps.
     */
    override val year: FilterSalaryRange =
        FilterSalaryRange(
            minValue = 6000,
            maxValue = 240000,
            minValueDisplayed = "6K",
            maxValueDisplayed = "240K",
            step = SalaryRange.StepSalaryRange.Year,
        )
    /**
     * Both monthly bounds are multiples of the 25 step: 300 is 12 steps and 6000 is 240.
     */
    override val month: FilterSalaryRange =
        FilterSalaryRange(
            minValue = 300,
            maxValue = 6000,
            minValueDisplayed = "300 €",
            maxValueDisplayed = "6000 €",
            step = SalaryRange.StepSalaryRange.Month,
        )
    override val hour: FilterSalaryRange =
        FilterSalaryRange(
            minValue = 6,
            maxValue = 300,
            minValueDisplayed = "6 €",
            maxValueDisplayed = "300 €",
            step = SalaryRange.StepSalaryRange.Hour,
        )
}
