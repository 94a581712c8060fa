/*
 * Turns domain Filters plus the search keyword and autocomplete job title ids into the parameters
 * used to open the filters screen. Filter entries are cleaned on the way, while salary, sinceDate
 * and radius carry over unchanged.
 */
package com.zaltafen.searchlisting.ui.navigation

import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import com.zaltafen.filters.ui.navigation.SalaryFilterParam

internal class FiltersNavigationMapper {
    fun map(
        keyword: String,
        autocompleteJobTitleIds: List<String>?,
        originalFilters: Filters
    ): FiltersNavigationParams {

        // Each filter loses any value exactly equal to an entry of INVALID_FILTER_VALUE_KEY.
        // Filters left with no values are dropped, and among filters of the same type only the
        // first is kept. For example, [A: "-", "x"], [B: "-"], [A: "y"] becomes [A: "x"].
        val filters = originalFilters.filters.map {
            FilterParam(
                type = it.type,
                values = it.values.filterNot { values ->
                    values in INVALID_FILTER_VALUE_KEY
                }
            )
        }.filter {
            it.values.isNotEmpty()
        }.distinctBy {
            it.type
        }

        // Salary stays null when the domain filters have none.
        val salary = originalFilters.salary?.let { salary ->
            SalaryFilterParam(
                value = salary.value,
                range = salary.range
            )
        }

        return FiltersNavigationParams(
            keyword = keyword,
            autocompleteJobTitleIds = autocompleteJobTitleIds,
            filters = filters,
            salary = salary,
            sinceDate = originalFilters.sinceDate,
            radius = originalFilters.radius
        )
    }

    companion object {
        private val INVALID_FILTER_VALUE_KEY = listOf(
            "seleccionar",
            "-",
            "selezionare"
        )
    }
}
