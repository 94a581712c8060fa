/*
 * Salary periods the legacy salary filter offers: year, month and hour.
 */
package com.zaltafen.filters.ui.legacy.salary.mapper

enum class FilterSalaryRangeUiModel {
    YEAR, MONTH, HOUR
}
