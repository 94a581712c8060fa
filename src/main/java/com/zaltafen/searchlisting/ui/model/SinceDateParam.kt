/*
 * Pairs each since-date filter with a UI parameter entry; from maps a filter back to its entry.
 */
package com.zaltafen.searchlisting.ui.model

import com.zaltafen.searchlisting.domain.model.FilterSinceDate

enum class SinceDateParam(val filterSinceDate: FilterSinceDate) {
    AllResults(FilterSinceDate.AllResults),
    Last24Hours(FilterSinceDate.Last24Hours),
    Last7Days(FilterSinceDate.Last7Days),
    Last15Days(FilterSinceDate.Last15Days),
    ;

    companion object {
        /**
         * Linear search; first throws NoSuchElementException when no entry wraps the given filter.
         */
        fun from(filterSinceDate: FilterSinceDate): SinceDateParam = SinceDateParam.entries.first {
            it.filterSinceDate == filterSinceDate
        }
    }
}
