/*
 * Spain's salary filter ranges per pay period; only the monthly and hourly minimums differ from
 * Italy's.
 */
package com.zaltafen.base.country.salary

data object SpainSalaryRange : SalaryRange {
    override val year: FilterSalaryRange =
        FilterSalaryRange(
            minValue = 6000,
            maxValue = 240000,
            step = SalaryRange.StepSalaryRange.Year,
            minValueDisplayed = "6K",
            maxValueDisplayed = "240K",
        )

    /**
     * 450 to 6000 at the 25 step gives 222 steps, and both ends are exact multiples of 25.
     */
    override val month: FilterSalaryRange =
        FilterSalaryRange(
            minValue = 450,
            maxValue = 6000,
            step = SalaryRange.StepSalaryRange.Month,
            minValueDisplayed = "450 €",
            maxValueDisplayed = "6000 €",
        )

    /**
     * The hourly range moves by 2, so 12 to 300 is 144 steps.
     */
    override val hour: FilterSalaryRange =
        FilterSalaryRange(
            minValue = 12,
            maxValue = 300,
            step = SalaryRange.StepSalaryRange.Hour,
            minValueDisplayed = "12 €",
            maxValueDisplayed = "300 €",
        )
}
