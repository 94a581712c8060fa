/*
 * Turns a successful facets-screen response into the domain Filters model. It copies each filter's
 * type and values, the salary value and range, and the since-date unchanged.
 */
package com.zaltafen.app.searchlisting.view.navigation

import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.ui.navigation.FacetsResponse
import com.zaltafen.filters.ui.navigation.FilterParam

class SearchFilterNavigationMapper {

    internal fun mapFilterParams(
        facetsResponse: FacetsResponse.Success,
    ): Filters = Filters(
        filters = facetsResponse.facets.filters.mapFilters(),
        salary = facetsResponse.facets.salary?.let {
            SalaryFilter(it.value, it.range)
        },
        sinceDate = facetsResponse.facets.sinceDate,
    )

    /**
     * Keeps order, duplicate types and empty value lists, because no cleanup is applied here.
     */
    private fun List<FilterParam>.mapFilters(): List<Filter> = map {
        Filter(it.type, it.values)
    }
}
