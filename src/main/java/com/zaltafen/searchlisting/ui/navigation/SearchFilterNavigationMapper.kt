/*
 * Turns a successful filters-screen response back into domain Filters by copying each filter's
 * type and values, the salary and the sinceDate as they are. Unlike the outbound mapper, nothing
 * is removed or deduplicated here, and no radius is passed to Filters.
 */
package com.zaltafen.searchlisting.ui.navigation

import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.FiltersResponse

internal class SearchFilterNavigationMapper {
    fun mapFilterParams(facetsResponse: FiltersResponse.Success): Filters {
        val filters = mapFilters(facetsResponse.facets.filters)
        // A missing salary in the response stays null.
        val salary = facetsResponse.facets.salary?.let { salary ->
            SalaryFilter(
                value = salary.value,
                range = salary.range
            )
        }

        return Filters(
            filters = filters,
            salary = salary,
            sinceDate = facetsResponse.facets.sinceDate
        )
    }

    private fun mapFilters(filters: List<FilterParam>): List<Filter> =
        filters.map { filter ->
            Filter(
                type = filter.type,
                values = filter.values
            )
        }
}
