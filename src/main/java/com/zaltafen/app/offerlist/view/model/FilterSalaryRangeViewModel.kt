/*
 * Defines salary slider bounds for each pay period, with display labels and a step size; for
 * example, YEAR spans 6000 to 60000 in steps of 1000, which gives 54 steps.
 */
package com.zaltafen.app.offerlist.view.model

import androidx.annotation.StringRes
import net.zaltafen.mobile.android.R

enum class FilterSalaryRangeViewModel(
    val minValue: Int,
    val maxValue: Int,
    @StringRes val minValueDisplayed: Int,
    @StringRes val maxValueDisplayed: Int,
    val step: Int
) {

    YEAR(6000, 60000, R.string.salary_range_year_min, R.string.salary_range_year_max, 1000),
    MONTH(400, 6000, R.string.salary_range_month_min, R.string.salary_range_month_max, 100),
    HOUR(12, 60, R.string.salary_range_hour_min, R.string.salary_range_hour_max, 1)
}
