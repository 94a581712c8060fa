/*
 * Turns the domain facets and the user's current selections into the ordered list of filter rows
 * the filters screen shows. mapFacets walks the filter types in the order facetsOrder gives and
 * hands each to a builder: salary and since-date have their own builders, and the other types are
 * built from a GenericFacet. Each builder yields an enabled row, or a disabled one when the
 * matching facet is absent or has no values. Province and City are hidden or disabled depending on
 * what is selected in the level above them. All text comes from string resources through
 * StringProvider, and salary amounts pass through SalaryFormatter.
 */
package com.zaltafen.filters.ui.mapper

import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.facets.domain.facetsOrder
import com.zaltafen.facets.domain.model.Facet
import com.zaltafen.facets.domain.model.FacetValue
import com.zaltafen.facets.domain.model.GenericFacet
import com.zaltafen.facets.domain.model.SalaryFacet
import com.zaltafen.facets.domain.model.SinceDateFacet
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.R
import com.zaltafen.filters.ui.model.FacetUiModel
import com.zaltafen.filters.ui.model.SelectedFacets
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams

/**
 * Holds no state besides the two injected helpers, so the result of every call depends only on its
 * arguments and the resources.
 */
class FacetsUiMapper(
    private val stringProvider: StringProvider,
    private val salaryFormatter: SalaryFormatter
) {

    /**
     * Returns one model per filter type that facetsOrder yields for the AI flag, in that order. A
     * branch returning null drops that row through mapNotNull, which is how Country, Province and
     * City get hidden. The whole mapping runs inside viewMapper.
     */
    suspend fun mapFacets(
        selectedFacets: SelectedFacets,
        facets: List<Facet>,
        filterParams: FiltersNavigationParams
    ): List<FacetUiModel> = viewMapper {
        facetsOrder(filterParams.isSearchAiEnabled)
            .mapNotNull { filterType ->
                when (filterType) {
                    FilterType.Salary -> {
                        // Only the first SalaryFacet in the list is used. If there is none, the
                        // row still appears but disabled, so this branch never removes salary from
                        // the list.
                        val salaryFacet = facets.filterIsInstance<SalaryFacet>().firstOrNull()
                        if (salaryFacet != null) {
                            mapAsSalaryFacet(selectedFacets.salary, salaryFacet, filterParams.isSearchAiEnabled)
                        } else {
                            mapAsDisabledSalaryFacet(filterParams.isSearchAiEnabled)
                        }
                    }

                    FilterType.SinceDate -> {
                        // Same rule as salary: the first SinceDateFacet wins, and a missing one
                        // gives a disabled row rather than no row.
                        val sinceDateFacet = facets.filterIsInstance<SinceDateFacet>().firstOrNull()
                        if (sinceDateFacet != null) {
                            mapAsSinceDateFacet(
                                selectedFacets.sinceDate, sinceDateFacet, filterParams.isSearchAiEnabled
                            )
                        } else {
                            mapAsDisabledSinceDateFacet(filterParams.isSearchAiEnabled)
                        }
                    }

                    FilterType.Country -> {
                        // caso especial: con un radio activo y una sola ciudad seleccionada
                        // no se muestra el filtro de país
                        if (selectedFacets.multichoice[FilterType.City]?.size == 1 && filterParams.radius > 0) {
                            null
                        } else {
                            mapFacet(selectedFacets.multichoice, facets, filterType, filterParams.isSearchAiEnabled)
                        }
                    }

                    FilterType.Province -> {
                        // Province depends on Country: a missing Country key counts as an empty
                        // set and hides the row. Two or more countries give a disabled row whose
                        // subtitle explains why, and exactly one country maps it normally.
                        val countrySet = selectedFacets.multichoice[FilterType.Country] ?: emptySet()
                        when {
                            countrySet.isEmpty() -> null
                            countrySet.size > 1 -> {
                                // copy keeps the disabled title and state but replaces the
                                // not-applied subtitle with the multiple-country notice.
                                mapAsDisabledGenericFacet(filterType, filterParams.isSearchAiEnabled).copy(
                                    subtitle = stringProvider.getString(R.string.filter_province_disabled_multiple_country)
                                )
                            }

                            else -> mapFacet(
                                selectedFacets.multichoice,
                                facets,
                                filterType,
                                filterParams.isSearchAiEnabled
                            )
                        }
                    }

                    FilterType.City -> {
                        // City follows the same rule against Province: provinces {A, B} disable
                        // City, {A} enables it, and none hides it.
                        val provinceSet = selectedFacets.multichoice[FilterType.Province] ?: emptySet()
                        when {
                            provinceSet.isEmpty() -> null
                            provinceSet.size > 1 -> {
                                mapAsDisabledGenericFacet(filterType, filterParams.isSearchAiEnabled).copy(
                                    subtitle = stringProvider.getString(R.string.filter_city_disabled_multiple_province)
                                )
                            }

                            else -> mapFacet(
                                selectedFacets.multichoice,
                                facets,
                                filterType,
                                filterParams.isSearchAiEnabled
                            )
                        }
                    }
                    else -> {
                        // Any other type from facetsOrder has no dependency and always produces a
                        // row, enabled or disabled as mapFacet decides.
                        mapFacet(selectedFacets.multichoice, facets, filterType, filterParams.isSearchAiEnabled)
                    }
                }
            }
    }

    /**
     * True if any multichoice type holds at least one value, a salary is set, or the since-date
     * choice differs from AllResults. Keys mapped to empty sets do not count, so a map holding
     * only City to an empty set gives false.
     */
    fun isAnyFilterApplied(selectedFacets: SelectedFacets): Boolean {
        return (selectedFacets.multichoice.isNotEmpty() && selectedFacets.multichoice.values.any { it.isNotEmpty() })
                || selectedFacets.salary != null
                || selectedFacets.sinceDate != SinceDateFilter.AllResults
    }

    internal fun mapFacet(
        selectedFilterValues: Map<FilterType, Set<FacetValue>>,
        facets: List<Facet>,
        filterType: FilterType,
        isSearchWithAiEnabled: Boolean
    ): FacetUiModel {
        // A type absent from the selection map is treated as having nothing selected.
        val currentFilter = selectedFilterValues[filterType] ?: emptySet()
        // Looks only at GenericFacet entries and takes the first whose type matches.
        val facet = facets.filterIsInstance<GenericFacet>().firstOrNull { it.type == filterType }

        // A facet with no values is disabled just like a missing one, and any values the user
        // selected for it are then not reflected in the row.
        return if (facet != null && facet.values.isNotEmpty()) {
            mapAsGenericFacet(currentFilter, facet, isSearchWithAiEnabled)
        } else {
            mapAsDisabledGenericFacet(filterType, isSearchWithAiEnabled)
        }
    }

    /**
     * The selected-items count is the size of the selection set, and selected is true whenever at
     * least one value is picked.
     */
    private fun mapAsGenericFacet(
        filterValues: Set<FacetValue>,
        facet: GenericFacet,
        isSearchWithAiEnabled: Boolean
    ) = FacetUiModel(
        type = facet.type,
        title = mapFacetTitle(facet.type, isSearchWithAiEnabled),
        subtitle = mapFacetSubtitle(filterValues, facet.type),
        selectedItemsText = mapFacetSelectedText(facet.type, filterValues.size),
        selected = mapFacetSelected(filterValues),
        enabled = true
    )

    /**
     * Passing 0 makes the selected-items text empty, and selected is fixed to false. Province and
     * City also call this directly and then replace the subtitle.
     */
    internal fun mapAsDisabledGenericFacet(
        filterType: FilterType,
        isSearchWithAiEnabled: Boolean
    ) = FacetUiModel(
        type = filterType,
        title = mapFacetTitle(filterType, isSearchWithAiEnabled),
        subtitle = mapNotAppliedFacetSubtitle(filterType),
        selectedItemsText = mapFacetSelectedText(filterType, 0),
        selected = false,
        enabled = false
    )

    /**
     * selected depends only on whether a SalaryFilter exists; a null filter gives the not-applied
     * subtitle and an empty selected-items text.
     */
    internal fun mapAsSalaryFacet(
        salaryFilter: SalaryFilter?,
        facet: SalaryFacet,
        isSearchWithAiEnabled: Boolean
    ): FacetUiModel = FacetUiModel(
        type = facet.type,
        title = mapFacetTitle(facet.type, isSearchWithAiEnabled),
        subtitle = mapSalarySubtitle(salaryFilter),
        selectedItemsText = salaryFilter?.let { mapFacetSelectedSalaryText(it) } ?: "",
        selected = salaryFilter != null,
        enabled = true
    )

    /**
     * mapSalarySubtitle(null) yields the not-applied salary text for this row.
     */
    internal fun mapAsDisabledSalaryFacet(isSearchWithAiEnabled: Boolean) = FacetUiModel(
        type = FilterType.Salary,
        title = mapFacetTitle(FilterType.Salary, isSearchWithAiEnabled),
        subtitle = mapSalarySubtitle(null),
        selectedItemsText = "",
        selected = false,
        enabled = false
    )

    /**
     * AllResults counts as no selection: selected is false, the selected-items text is empty and
     * the subtitle shows the not-applied string.
     */
    internal fun mapAsSinceDateFacet(
        sinceDateFilter: SinceDateFilter,
        facet: SinceDateFacet,
        isSearchAiEnabled: Boolean
    ) = FacetUiModel(
        type = facet.type,
        title = mapFacetTitle(facet.type, isSearchAiEnabled),
        subtitle = mapSinceDateFacet(sinceDateFilter),
        selectedItemsText = mapFacetSelectedSinceDateText(sinceDateFilter),
        selected = sinceDateFilter != SinceDateFilter.AllResults,
        enabled = true
    )

    /**
     * The selected-items text is always empty here because the count passed is 0.
     */
    internal fun mapAsDisabledSinceDateFacet(isSearchAiEnabled: Boolean) = FacetUiModel(
        type = FilterType.SinceDate,
        title = mapFacetTitle(FilterType.SinceDate, isSearchAiEnabled),
        subtitle = mapNotAppliedFacetSubtitle(FilterType.SinceDate),
        selectedItemsText = mapFacetSelectedText(FilterType.Salary, 0),
        selected = false,
        enabled = false
    )

    /**
     * Names follow the set's iteration order, so a set holding Madrid then Toledo reads "Madrid,
     * Toledo".
     */
    private fun mapFacetSubtitle(filterValues: Set<FacetValue>, type: FilterType): String {
        return if (filterValues.isEmpty()) mapNotAppliedFacetSubtitle(type)
        else filterValues.joinToString(separator = ", ") { it.name }
    }

    /**
     * With a filter, the applied template receives the formatted amount and the localized range
     * label as its two arguments; without one, the not-applied string is returned. The when on
     * range has no else branch, so any new SalaryRangeKey value needs a label here.
     */
    private fun mapSalarySubtitle(salary: SalaryFilter?): String {
        return salary?.let {
            val formattedValue = salaryFormatter.format(it.value)
            val rangeLabelId = when (it.range) {
                SalaryRangeKey.YEAR -> R.string.filter_subtitle_salary_applied_year
                SalaryRangeKey.MONTH -> R.string.filter_subtitle_salary_applied_month
                SalaryRangeKey.HOUR -> R.string.filter_subtitle_salary_applied_hour
            }
            stringProvider.getString(
                R.string.filter_subtitle_salary_applied,
                formattedValue,
                stringProvider.getString(rangeLabelId)
            )
        } ?: stringProvider.getString(R.string.facet_subtitle_salary_not_applied)
    }

    /**
     * Serves both as subtitle and, when the filter is not AllResults, as selected-items text, so
     * both show the same period label.
     */
    private fun mapSinceDateFacet(sinceDatetTimeFilter: SinceDateFilter): String = stringProvider.getString(
        when (sinceDatetTimeFilter) {
            SinceDateFilter.AllResults -> R.string.facet_subtitle_since_date_not_applied
            SinceDateFilter.Last15Days -> R.string.filter_subtitle_since_date_last_15_days
            SinceDateFilter.Last24Hours -> R.string.filter_subtitle_since_date_last_24_hours
            SinceDateFilter.Last7Days -> R.string.filter_subtitle_since_date_last_7_days
        }
    )

    private fun mapFacetSelected(currentFilter: Set<FacetValue>) = currentFilter.isNotEmpty()

    /**
     * Builds "<label> · <count>": for example, three selected values of a type outside the three
     * special cases give its title followed by " · 3". A count of 0 or less returns an empty
     * string. Titles here always use the AI-enabled variant, whatever flag the caller has.
     */
    private fun mapFacetSelectedText(filterType: FilterType, selectedFilterCount: Int): String {
        return if (selectedFilterCount > 0) {

            val filterTypeString = when (filterType) {
                FilterType.Teleworking -> stringProvider.getString(R.string.filter_title_selected_telework)
                FilterType.Study -> stringProvider.getString(R.string.filter_title_selected_study)
                FilterType.ExperienceMin -> stringProvider.getString(R.string.filter_title_selected_experience)
                else -> mapFacetTitle(filterType, isSearchWithAiEnabled = true)
            }
            "$filterTypeString · $selectedFilterCount"
        } else ""
    }

    /**
     * Produces "+ <formatted amount>/<range label>", with the label from labelResource lowercased
     * by Kotlin's locale-independent lowercase().
     */
    private fun mapFacetSelectedSalaryText(salary: SalaryFilter): String {
        val formattedValue = salaryFormatter.format(salary.value)
        val suffix = stringProvider.getString(salary.range.labelResource()).lowercase()
        return "+ $formattedValue/$suffix"
    }

    private fun mapFacetSelectedSinceDateText(sinceDateFilter: SinceDateFilter): String {
        return if (sinceDateFilter != SinceDateFilter.AllResults) {
            mapSinceDateFacet(sinceDateFilter)
        } else ""
    }

    /**
     * Id-based variants such as CountryIds share the not-applied text of their plain counterpart.
     * The when has no else branch, so each new FilterType must be listed here.
     */
    private fun mapNotAppliedFacetSubtitle(type: FilterType): String = stringProvider.getString(
        when (type) {
            FilterType.Teleworking -> R.string.facet_subtitle_telework_not_applied
            FilterType.Study -> R.string.facet_subtitle_studies_not_applied
            FilterType.ExperienceMin -> R.string.facet_subtitle_experience_not_applied
            FilterType.Country, FilterType.CountryIds -> R.string.facet_subtitle_country_not_applied
            FilterType.Province, FilterType.ProvinceIds -> R.string.facet_subtitle_provinces_not_applied
            FilterType.City, FilterType.CityIds -> R.string.facet_subtitle_city_not_applied
            FilterType.Category -> R.string.facet_subtitle_categories_not_applied
            FilterType.ContractType -> R.string.facet_subtitle_contracttype_not_applied
            FilterType.Salary -> R.string.facet_subtitle_salary_not_applied
            FilterType.WorkDay -> R.string.facet_subtitle_journey_not_applied
            FilterType.SinceDate -> R.string.facet_subtitle_since_date_not_applied
        }
    )

    /**
     * The AI flag only affects Teleworking, Study and ExperienceMin, which switch between title
     * and legacy strings; every other type has a single title.
     */
    fun mapFacetTitle(key: FilterType, isSearchWithAiEnabled: Boolean): String = stringProvider.getString(
        when (key) {
            FilterType.Teleworking -> if (isSearchWithAiEnabled) R.string.filter_title_telework else R.string.filter_legacy_telework
            FilterType.Study -> if (isSearchWithAiEnabled) R.string.filter_title_studies else R.string.filter_legacy_studies
            FilterType.ExperienceMin -> if (isSearchWithAiEnabled) R.string.filter_title_experience else R.string.filter_legacy_experience
            FilterType.Country, FilterType.CountryIds -> R.string.filter_title_country
            FilterType.Province, FilterType.ProvinceIds -> R.string.filter_title_province
            FilterType.City, FilterType.CityIds -> R.string.filter_title_city
            FilterType.Category -> R.string.filter_title_categories
            FilterType.ContractType -> R.string.filter_title_contracttype
            FilterType.Salary -> R.string.filter_title_salary
            FilterType.WorkDay -> R.string.filter_title_workday
            FilterType.SinceDate -> R.string.filter_title_since_date
        }
    )
}
