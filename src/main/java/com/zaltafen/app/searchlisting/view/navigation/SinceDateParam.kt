/*
 * Wraps each domain since-date filter value in a navigation enum constant and maps domain values
 * back to constants.
 */
package com.zaltafen.app.searchlisting.view.navigation

import com.zaltafen.searchlisting.domain.model.FilterSinceDate

enum class SinceDateParam (val filterSinceDate: FilterSinceDate) {
    AllResults(FilterSinceDate.AllResults),
    Last24Hours(FilterSinceDate.Last24Hours),
    Last7Days(FilterSinceDate.Last7Days),
    Last15Days(FilterSinceDate.Last15Days);

    companion object {
        /**
         * first throws NoSuchElementException when no constant wraps the given value.
         */
        fun from(filterSinceDate: FilterSinceDate) = SinceDateParam.values().first { it.filterSinceDate == filterSinceDate }
    }
}
