/*
 * Enumerates three salary periods, declared in the order year, month, hour.
 */
package com.zaltafen.feature.search.domain

enum class FilterSalaryPeriod {
    YEAR, MONTH, HOUR
}
