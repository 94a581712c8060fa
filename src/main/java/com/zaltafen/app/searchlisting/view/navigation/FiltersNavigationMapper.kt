/*
 * Converts search filters between the legacy facet model, keyed by FilterTypeLegacy keys, and the
 * FilterType-based FacetsNavigationParams used to open the filters screen. The two map overloads
 * build navigation params, one from the current FiltersState and one from a domain Filters object.
 * Both remove values listed in INVALID_FILTER_VALUE_KEY, drop filters left with no values and keep
 * one entry per type. mapFilterParamToFacets and mapSalaryParamToSalary convert returned params
 * back into the legacy SelectedFacet and SelectedSalary types.
 */
package com.zaltafen.app.searchlisting.view.navigation

import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.FilterTypeLegacy
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.ui.navigation.FacetsNavigationParams
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.SalaryFilterParam
import com.zaltafen.searchlisting.domain.model.SelectedFacet
import com.zaltafen.searchlisting.domain.model.SelectedSalary
import com.zaltafen.searchlisting.ui.model.FiltersState

class FiltersNavigationMapper {

    /**
     * Facets whose key has no FilterType mapping are skipped. Salary and since-date come from
     * their own fields of the state, not from the facet list.
     */
    fun map(
        query: String,
        autocompleteJobTitleIds: List<String>?,
        currentFiltersState: FiltersState,
    ): FacetsNavigationParams {

        // Order matters here: invalid values are removed before the emptiness check, and
        // distinctBy runs last, keeping the first surviving entry per type. For example, Province
        // facets ["-"] then ["28"] give a single Province param with ["28"], because the first is
        // emptied and dropped before deduplication.
        val filters = currentFiltersState.selectedFacets
            .mapNotNull { selectedFacet ->
                val filterType = mapFilterType(selectedFacet.facetKey)
                return@mapNotNull filterType?.let {
                    FilterParam(
                        type = filterType,
                        values = selectedFacet.facetValueKeys.filter { !INVALID_FILTER_VALUE_KEY.contains(it) }
                    )
                }
            }
            .filter { it.values.isNotEmpty() }
            .distinctBy { it.type }

        return FacetsNavigationParams(
            keyword = query,
            autocompleteJobTitleIds = autocompleteJobTitleIds,
            filters = filters,
            salary = currentFiltersState.selectedSalary?.let { SalaryFilterParam(it.value, it.period) },
            sinceDate = currentFiltersState.selectedSinceDate
        )
    }

    /**
     * Applies the same cleanup as the FiltersState overload, but every filter already has a
     * FilterType, so none are skipped. The salary param is built from the range field rather than
     * a period.
     */
    fun map(
        keyword: String,
        autocompleteJobTitleIds: List<String>?,
        originalFilters: Filters,
    ): FacetsNavigationParams {
        return FacetsNavigationParams(
            keyword = keyword,
            autocompleteJobTitleIds = autocompleteJobTitleIds,
            filters = originalFilters.filters
                .map { filter ->
                    FilterParam(
                        type = filter.type,
                        values = filter.values.filter { !INVALID_FILTER_VALUE_KEY.contains(it) }
                    )
                }
                .filter { it.values.isNotEmpty() }
                .distinctBy { it.type },
            salary = originalFilters.salary?.let { SalaryFilterParam(it.value, it.range) },
            sinceDate = originalFilters.sinceDate
        )
    }

    /**
     * Returns null for a null or unrecognised key, which makes the caller skip that facet.
     */
    private fun mapFilterType(facetKey: String?) =
        when (facetKey) {
            FilterTypeLegacy.Province.key -> FilterType.Province
            FilterTypeLegacy.City.key -> FilterType.City
            FilterTypeLegacy.Telework.key -> FilterType.Teleworking
            FilterTypeLegacy.Study.key -> FilterType.Study
            FilterTypeLegacy.ContractType.key -> FilterType.ContractType
            FilterTypeLegacy.WorkDay.key -> FilterType.WorkDay
            FilterTypeLegacy.Experience.key -> FilterType.ExperienceMin
            FilterTypeLegacy.Salary.key -> FilterType.Salary
            FilterTypeLegacy.SinceDate.key -> FilterType.SinceDate
            FilterTypeLegacy.Category.key -> FilterType.Category
            else -> null
        }

    /**
     * Salary, SinceDate, Country and the Ids types have no branch here, so they map to null and
     * those params are left out. Values pass through without removing invalid entries.
     */
    fun mapFilterParamToFacets(
        filterParamList: List<FilterParam>
    ): List<SelectedFacet> {

        return filterParamList.mapNotNull { filterParam ->
            val facetKey = when (filterParam.type) {
                FilterType.Province -> FilterTypeLegacy.Province.key
                FilterType.City -> FilterTypeLegacy.City.key
                FilterType.ContractType -> FilterTypeLegacy.ContractType.key
                FilterType.WorkDay -> FilterTypeLegacy.WorkDay.key
                FilterType.ExperienceMin -> FilterTypeLegacy.Experience.key
                FilterType.Study -> FilterTypeLegacy.Study.key
                FilterType.Teleworking -> FilterTypeLegacy.Telework.key
                FilterType.Category -> FilterTypeLegacy.Category.key
                else -> null
            }
            facetKey?.let { SelectedFacet(it, filterParam.values) }
        }
    }

    fun mapSalaryParamToSalary(
        salaryParam: SalaryFilterParam?
    ): SelectedSalary? {
        // Returns null when no salary param is given.
        return salaryParam?.let { SelectedSalary(it.value, it.range) }
    }

    /**
     * Because this when is an expression with no else branch, it must cover every FilterType, so
     * adding a FilterType stops compilation until a key is added here.
     */
    fun mapFilterTypeToKey(filter: FilterType): String = when (filter) {
        FilterType.Province -> FilterTypeLegacy.Province.key
        FilterType.City -> FilterTypeLegacy.City.key
        FilterType.ContractType -> FilterTypeLegacy.ContractType.key
        FilterType.ExperienceMin -> FilterTypeLegacy.Experience.key
        FilterType.Study -> FilterTypeLegacy.Study.key
        FilterType.Teleworking -> FilterTypeLegacy.Telework.key
        FilterType.WorkDay -> FilterTypeLegacy.WorkDay.key
        FilterType.Category -> FilterTypeLegacy.Category.key
        FilterType.CountryIds -> FilterTypeLegacy.CountryIds.key
        FilterType.CityIds -> FilterTypeLegacy.CityIds.key
        FilterType.ProvinceIds -> FilterTypeLegacy.ProvinceIds.key
        FilterType.Country -> FilterTypeLegacy.Country.key
        FilterType.Salary -> FilterTypeLegacy.Salary.key
        FilterType.SinceDate -> FilterTypeLegacy.SinceDate.key
    }

    companion object {
        /**
         * Each facet value is checked against these entries by exact, case-sensitive match.
         */
        private val INVALID_FILTER_VALUE_KEY = listOf("seleccionar", "-", "selezionare")
    }

}
