/*
 * Builds the Filters for a search listing from a result's applied filters and a radius. A positive
 * radius keeps the applied filters as they are, while zero or a negative radius appends country
 * and province filters taken from the result's first resolved city.
 */
package com.zaltafen.searchlisting.ui.mapper

import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.searchlisting.domain.model.SearchListingResult

class SearchListingFiltersMapping {

    internal fun mapLocationToFilters(searchListingResult: SearchListingResult?, radius: Int): Filters {
        val filters = if (radius > 0) {
            searchListingResult?.appliedFilters?.filters ?: emptyList()
        } else {
            // Only the first city is used: for cities [A in province P, B], a Country filter with
            // A's country key and a Province filter with P are added, and a missing key drops just
            // that filter.
            val countryFilter =
                searchListingResult?.location?.cities?.firstOrNull()?.country?.key?.let {
                    Filter(
                        type = FilterType.Country,
                        values = listOf(it)
                    )
                }
            val provinceFilter =
                searchListingResult?.location?.cities?.firstOrNull()?.province?.key?.let {
                    Filter(
                        type = FilterType.Province,
                        values = listOf(it)
                    )
                }
            (searchListingResult?.appliedFilters?.filters ?: emptyList()) +
                    listOfNotNull(countryFilter, provinceFilter)
        }

        // When the result or its appliedFilters is null this yields Filters.empty, so the computed
        // list and the radius argument are not kept.
        return searchListingResult?.appliedFilters?.copy(filters = filters, radius = radius)
            ?: Filters.empty
    }

}
