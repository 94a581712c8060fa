/*
 * Holds the user's in-progress job-search filter selection and keeps the displayed facets in sync
 * with it. Every selection change updates private fields and then calls loadFacets. loadFacets
 * sends the rebuilt Filters to ObtainFacetsUseCase, normalizes the selection against the returned
 * facets and emits a mapped FacetsState. Opening a facet emits an OpenFacetDetail side effect
 * built from the cached facets. The matching close callback writes the result back and reloads.
 * onApply converts the selection to navigation params and emits them as a SendFilters side effect.
 */
package com.zaltafen.filters.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.facets.domain.FilterValuesNormalizationUseCase
import com.zaltafen.facets.domain.ObtainFacetsUseCase
import com.zaltafen.facets.domain.event.ApplyFiltersClicked
import com.zaltafen.facets.domain.event.FilterCategoryViewed
import com.zaltafen.facets.domain.event.FilterCityViewed
import com.zaltafen.facets.domain.event.FilterContractTypeViewed
import com.zaltafen.facets.domain.event.FilterCountryViewed
import com.zaltafen.facets.domain.event.FilterExperienceViewed
import com.zaltafen.facets.domain.event.FilterProvinceViewed
import com.zaltafen.facets.domain.event.FilterSalaryViewed
import com.zaltafen.facets.domain.event.FilterStudiesViewed
import com.zaltafen.facets.domain.event.FilterTeleworkViewed
import com.zaltafen.facets.domain.event.FilterWorkdayViewed
import com.zaltafen.facets.domain.event.SinceDateFilterViewed
import com.zaltafen.facets.domain.model.Facet
import com.zaltafen.facets.domain.model.FacetValue
import com.zaltafen.facets.domain.model.GenericFacet
import com.zaltafen.facets.domain.model.SalaryFacet
import com.zaltafen.facets.domain.model.SinceDateFacet
import com.zaltafen.filters.domain.experiment.FiltersCountryFeatureFlag
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.mapper.FacetsUiMapper
import com.zaltafen.filters.ui.model.FacetMultiSelectItemUiModel
import com.zaltafen.filters.ui.model.FacetsSideEffect
import com.zaltafen.filters.ui.model.FacetsState
import com.zaltafen.filters.ui.navigation.FacetsNavigationParams

class FacetsViewModel(
    private val filterParams: FacetsNavigationParams,
    private val filterParamsMapper: FilterParamsMapper,
    private val obtainFacetsUseCase: ObtainFacetsUseCase,
    private val filterValuesNormalizationUseCase: FilterValuesNormalizationUseCase,
    private val facetsUiMapper: FacetsUiMapper,
    private val eventTracker: EventTracker,
    private val countryFeatureFlag: FiltersCountryFeatureFlag
) : BaseViewModel<Unit, FacetsState, FacetsSideEffect>() {

    /**
     * Null means no salary filter; onFacetOpen then seeds the salary screen with 0 and
     * SalaryRangeKey.YEAR.
     */
    private var selectedSalary: SalaryFilter? = null

    /**
     * Set from the navigation keyword in onInit and not changed afterwards, so every load and
     * apply reuses it.
     */
    private var query: String = ""

    /**
     * Selected values per filter type, replaced as a whole map on each change. After a successful
     * load it holds the normalized values rather than the raw input.
     */
    private var selectedValues: Map<FilterType, List<FacetValue>> = emptyMap()

    private var selectedSinceDate: SinceDateFilter = SinceDateFilter.AllResults

    /**
     * Facets from the last completed load. While it is empty, onFacetOpen finds nothing and emits
     * no side effect.
     */
    private var currentFacets: List<Facet> = emptyList()

    /**
     * Reports progress only while a FacetsList state is shown. Any other state is passed through
     * unchanged.
     */
    private suspend fun loadFacets() {
        updateIfSuccess { if (it is FacetsState.FacetsList) it.copy(isLoading = true) else it }

        val filters = buildFilters()

        // Becomes true only if both the facets request and the normalization reach their success
        // lambdas. Otherwise the loading flag is cleared below.
        var loaded = false
        // The normalization lambda is nested inside the facets lambda. Normalization therefore
        // runs only on fetched facets, and a failure at either step leaves the stored facets and
        // selection as they were.
        obtainFacetsUseCase.obtainFacets(query, filterParams.autocompleteJobTitleIds, filters).map { facets ->
            filterValuesNormalizationUseCase.normalizeFilters(selectedValues, facets).map { normalizedValues ->
                loaded = true
                // Both fields are stored before emitting, so an onFacetOpen triggered by the new
                // state sees the matching facets and selection.
                currentFacets = facets
                selectedValues = normalizedValues
                emitSuccess(facetsUiMapper.mapFacets(normalizedValues, selectedSalary, selectedSinceDate, facets))
            }
        }

        if (!loaded) {
            // No success state was emitted, so the spinner turned on above must be turned off
            // here.
            updateIfSuccess { if (it is FacetsState.FacetsList) it.copy(isLoading = false) else it }
        }
    }

    /**
     * Seeds every selection field from the navigation params before the first load, so that
     * request already carries the incoming filters.
     */
    override fun onInit() {
        launch {
            query = filterParams.keyword
            selectedValues = filterParamsMapper.mapParamsToFilterValues(filterParams)
            selectedSalary = filterParamsMapper.mapParamsToSalaryFilter(filterParams)
            selectedSinceDate = filterParams.sinceDate
            loadFacets()
        }
    }

    /**
     * Each selected type becomes a Filter holding only the value keys. The names and counts kept
     * in FacetValue are not sent.
     */
    private fun buildFilters() = Filters(
        filters = selectedValues.map { Filter(it.key, it.value.map { value -> value.key }) },
        salaryFilter = selectedSalary,
        sinceDateFilter = selectedSinceDate
    )

    /**
     * Removes empty values inside each filter but keeps every filter entry. A filter whose values
     * were all empty stays in the list with an empty list.
     */
    private fun sendParams(filters: FacetsNavigationParams) {
        val filtersWithValues = filters.copy(filters = filters.filters.map {
            it.copy(values = it.values.filter { value -> value.isNotEmpty() })
        })

        emitSideEffect(FacetsSideEffect.SendFilters(filtersWithValues))
    }

    /**
     * Builds the filters from the current fields at click time. The apply event is tracked before
     * the params side effect is emitted.
     */
    fun onApply() {
        launch {
            val filters = buildFilters()
            val paramFilters = filterParamsMapper.mapFilterToParams(query, filterParams.autocompleteJobTitleIds, filters)
            eventTracker.track(ApplyFiltersClicked())
            sendParams(paramFilters)
        }
    }

    /**
     * A type missing from currentFacets is ignored silently.
     */
    fun onFacetOpen(type: FilterType) {
        launch {
            val facet = currentFacets.find { it.type == type } ?: return@launch

            when (facet) {
                is GenericFacet -> {
                    // A type with no selection opens the list with empty initial values.
                    val currentSelect = selectedValues[type] ?: emptyList()
                    emitSideEffect(
                        FacetsSideEffect.OpenFacetDetail.MultiChoiceList(
                            filterType = facet.type,
                            screen = screenForType(facet.type),
                            title = facetsUiMapper.mapFacetTitle(facet.type),
                            initialValues = facetsUiMapper.mapFilterValues(currentSelect),
                            facetValues = facetsUiMapper.mapFacetValues(currentSelect, facet.values)
                        )
                    )
                }

                is SalaryFacet -> {
                    emitSideEffect(
                        FacetsSideEffect.OpenFacetDetail.Salary(
                            filterType = facet.type,
                            screen = screenForType(facet.type),
                            title = facetsUiMapper.mapFacetTitle(facet.type),
                            initialValue = selectedSalary?.value ?: 0,
                            initialRange = selectedSalary?.range ?: SalaryRangeKey.YEAR,
                            ranges = facet.ranges
                        )
                    )
                }

                is SinceDateFacet -> {
                    // toSet().toList() drops duplicate values and keeps the first-seen order.
                    emitSideEffect(
                        FacetsSideEffect.OpenFacetDetail.SinceDate(
                            filterType = facet.type,
                            screen = screenForType(facet.type),
                            title = facetsUiMapper.mapFacetTitle(facet.type),
                            accessibleValues = facet.values.toSet().toList(),
                            initialValue = selectedSinceDate
                        )
                    )
                }
            }
        }
    }

    /**
     * This when is an expression, so it must cover every FilterType. The name and Ids variants of
     * Country, Province and City share one screen.
     */
    private fun screenForType(type: FilterType): Screen = when (type) {
        FilterType.Country, FilterType.CountryIds -> FilterCountryViewed()
        FilterType.Province, FilterType.ProvinceIds -> FilterProvinceViewed()
        FilterType.City, FilterType.CityIds -> FilterCityViewed()
        FilterType.Teleworking -> FilterTeleworkViewed()
        FilterType.Category -> FilterCategoryViewed()
        FilterType.Study -> FilterStudiesViewed()
        FilterType.ContractType -> FilterContractTypeViewed()
        FilterType.WorkDay -> FilterWorkdayViewed()
        FilterType.ExperienceMin -> FilterExperienceViewed()
        FilterType.Salary -> FilterSalaryViewed()
        FilterType.SinceDate -> SinceDateFilterViewed()
    }

    fun onFacetDetailMultiSelectClose(type: FilterType, values: List<FacetMultiSelectItemUiModel>) {
        launch {
            // The flag is read on every close, so the province-invalidation rules follow its
            // current value.
            if (countryFeatureFlag.isEnabled()) {
                onFacedDetailWithCountry(type, values)
            } else {
                onFacetDetailWithoutCountry(type, values)
            }
        }
    }

    /**
     * The original country and province are captured before the new values are written, so the
     * change checks can compare before and after.
     */
    private suspend fun onFacedDetailWithCountry(type: FilterType, values: List<FacetMultiSelectItemUiModel>) {
        val originalSelectedCountry = selectedValues[FilterType.Country] ?: emptyList()
        val originalSelectedProvince = selectedValues[FilterType.Province] ?: emptyList()

        // An empty result removes the type from the map rather than storing an empty list.
        selectedValues = if (values.isEmpty()) {
            selectedValues.toMutableMap().apply { remove(type) }.toMap()
        } else {
            selectedValues.toMutableMap().apply {
                set(type, values.map { uiModel -> FacetValue(uiModel.key, uiModel.name, uiModel.count) })
            }.toMap()
        }

        val currentSelectedCountry = selectedValues[FilterType.Country] ?: emptyList()
        val currentSelectedProvince = selectedValues[FilterType.Province] ?: emptyList()

        // Both checks run whatever type was edited. With no country selected, or with two or more,
        // hasCountryChanged is true on every close, so provinces and cities are dropped. Example:
        // closing Category while Country is [ES] and unchanged gives false for country.
        val hasCountryChanged = hasCountryChanged(currentSelectedCountry, originalSelectedCountry)
        val hasProvinceChanged = hasProvinceChanged(currentSelectedProvince, originalSelectedProvince)

        // A new country invalidates the selected provinces, and a new country or province invalidates the cities
        if (hasCountryChanged) {
            // Provinces are removed before the province/city check. City clearing uses the
            // hasProvinceChanged value computed earlier, so the order does not change the outcome.
            selectedValues = selectedValues.toMutableMap().apply { remove(FilterType.Province) }.toMap()
        }

        if (hasProvinceChanged || hasCountryChanged) {
            selectedValues = selectedValues.toMutableMap().apply { remove(FilterType.City) }.toMap()
        }

        loadFacets()
    }

    /**
     * Same write-back as the country variant, but only provinces drive city invalidation. Country
     * selections are never cleared here.
     */
    private suspend fun onFacetDetailWithoutCountry(type: FilterType, values: List<FacetMultiSelectItemUiModel>) {
        launch {
            val originalSelectedProvince = selectedValues[FilterType.Province] ?: emptyList()
            selectedValues = if (values.isEmpty()) {
                selectedValues.toMutableMap().apply { remove(type) }.toMap()
            } else {
                selectedValues.toMutableMap().apply {
                    set(type, values.map { uiModel -> FacetValue(uiModel.key, uiModel.name, uiModel.count) })
                }.toMap()
            }

            val currentSelectedProvince = selectedValues[FilterType.Province] ?: emptyList()
            val hasProvinceChanged = hasProvinceChanged(currentSelectedProvince, originalSelectedProvince)

            // Example: Province [P1] replaced by [P2], or widened to [P1, P2], clears City.
            // Leaving it as [P1] keeps the cities.
            if (hasProvinceChanged) {
                selectedValues = selectedValues.toMutableMap().apply { remove(FilterType.City) }.toMap()
            }
            loadFacets()
        }
    }

    /**
     * Treats an empty or multi-value country selection as changed even when it equals the
     * original. Only a single, identical country counts as unchanged.
     */
    private fun hasCountryChanged(
        currentSelectedCountry: List<FacetValue>,
        originalSelectedCountry: List<FacetValue>
    ) = currentSelectedCountry.isEmpty() ||
        currentSelectedCountry.size > 1 || originalSelectedCountry != currentSelectedCountry

    /**
     * Same rule as hasCountryChanged, applied to provinces.
     */
    private fun hasProvinceChanged(
        currentSelectedProvince: List<FacetValue>,
        originalSelectedProvince: List<FacetValue>
    ) = currentSelectedProvince.isEmpty() ||
        currentSelectedProvince.size > 1 || originalSelectedProvince != currentSelectedProvince

    /**
     * Replaces any earlier salary choice entirely with the new value and range before reloading.
     */
    fun onFacetSalaryClose(value: Int, rangeKey: SalaryRangeKey) {
        launch {
            selectedSalary = SalaryFilter(value, rangeKey)
            loadFacets()
        }
    }

    /**
     * Null removes the salary filter from the next buildFilters call.
     */
    fun onFacetSalaryCloseWithReset() {
        launch {
            selectedSalary = null
            loadFacets()
        }
    }

    fun onFacetSinceDateClose(date: SinceDateFilter) {
        launch {
            selectedSinceDate = date
            loadFacets()
        }
    }

    /**
     * Resets every selection field to its initial value. The query and the autocomplete job title
     * ids are kept.
     */
    fun clearFilters() {
        launch {
            selectedValues = emptyMap()
            selectedSalary = null
            selectedSinceDate = SinceDateFilter.AllResults
            loadFacets()
        }
    }
}
