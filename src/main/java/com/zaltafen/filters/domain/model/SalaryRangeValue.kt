/*
 * Holds a salary range as an IntRange together with an integer step size.
 */
package com.zaltafen.filters.domain.model

data class SalaryRangeValue(
    val range: IntRange,
    val stepSize: Int
)
