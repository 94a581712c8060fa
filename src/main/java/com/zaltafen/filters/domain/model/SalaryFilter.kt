/*
 * Holds a salary amount and the period it applies to.
 */
package com.zaltafen.filters.domain.model

data class SalaryFilter(
    val value: Int,
    val range: SalaryRangeKey
)
