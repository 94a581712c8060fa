/*
 * Names the period a salary amount covers.
 */
package com.zaltafen.filters.domain.model

enum class SalaryRangeKey {
    YEAR,
    MONTH,
    HOUR
}
