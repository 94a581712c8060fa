package com.zaltafen.searchlisting.domain.model

/**
 * Periods for which the salary is specified.
 *
 * - [YEAR] - salary paid per year
 * - [MONTH] - salary paid per month
 * - [HOUR] - salary paid per hour
 */
enum class FilterSalaryPeriod {
    /**
     * Adding or reordering constants changes their ordinals.
     */
    YEAR,
    MONTH,
    HOUR,
}
