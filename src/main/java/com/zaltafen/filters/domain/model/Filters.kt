/*
 * Holds the whole filter selection: the category filters, an optional salary, a since-date choice
 * and a search radius.
 */
package com.zaltafen.filters.domain.model

data class Filters(
    val filters: List<Filter>,
    val salary: SalaryFilter?,
    val sinceDate: SinceDateFilter,
    val radius: Int = 0
) {

    companion object {
        /**
         * Builds a new instance on each access, with radius defaulting to 0, so count() returns 0
         * for it.
         */
        val empty: Filters
            get() = Filters(
                filters = emptyList(),
                salary = null,
                sinceDate = SinceDateFilter.AllResults
            )

    }
}
