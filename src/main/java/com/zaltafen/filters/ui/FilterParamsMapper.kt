/*
 * Converts between navigation parameters and filter domain values in both directions: incoming
 * params become facet-value sets keyed by filter type plus an optional salary filter, and domain
 * Filters become a FiltersNavigationParams for passing onward.
 */
package com.zaltafen.filters.ui

import com.zaltafen.facets.domain.model.FacetValue
import com.zaltafen.facets.domain.model.FacetValueKey
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import com.zaltafen.filters.ui.navigation.SalaryFilterParam

class FilterParamsMapper {

    /**
     * Each raw value becomes a FacetValue with only its key filled in, an empty label and a count
     * of zero; associate keeps the last entry when two params share a type.
     */
    fun mapParamsToFilterValues(params: List<FilterParam>): Map<FilterType, Set<FacetValue>> =
        params.associate { param ->
            param.type to
                    param.values
                        .map { value ->
                            FacetValue(
                                FacetValueKey(value),
                                "",
                                0
                            )
                        }
                        .toSet()
        }

    /**
     * Returns null when the params carry no salary, otherwise copies value and range.
     */
    fun mapParamsToSalaryFilter(params: FiltersNavigationParams): SalaryFilter? =
        params.salary?.let { salaryParam -> mapSalary(salaryParam) }

    fun mapSalary(
        salaryParam: SalaryFilterParam
    ): SalaryFilter = SalaryFilter(
        value = salaryParam.value,
        range = salaryParam.range
    )

    /**
     * Filters with no selected values are dropped, so an empty type never reaches the params;
     * salary, if present, is copied value and range into a SalaryFilterParam.
     */
    fun mapFilterToParams(
        query: String,
        autocompleteJobTitleIds: List<String>?,
        filters: Filters
    ) = FiltersNavigationParams(
        keyword = query,
        autocompleteJobTitleIds = autocompleteJobTitleIds,
        filters = filters.filters
            .filter { it.values.isNotEmpty() }
            .map { FilterParam(it.type, it.values) },
        salary = filters.salary?.let { SalaryFilterParam(it.value, it.range) },
        sinceDate = filters.sinceDate,
        radius = filters.radius
    )
}
