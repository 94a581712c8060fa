/*
 * Keeps the user's selected filters in a state flow, reloads facets from the server whenever that
 * selection changes, and publishes a FiltersState built from the facets, the selection and a
 * loading flag. The first selection is decoded from FiltersNavigationParams. Every user action
 * (choosing values, removing, clearing, closing the salary or date detail) goes through
 * selectedFacetsFlow, whose collector in onInit calls loadFacets. A second combined flow
 * normalizes the selection against the loaded facets, hides location facets fixed to one value and
 * emits the state. No loading or state emission happens until onInit starts both collectors.
 * onApply turns the current selection back into navigation params and emits them as a side effect.
 */
package com.zaltafen.filters.ui

import androidx.lifecycle.viewModelScope
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.facets.domain.FilterValuesNormalizationUseCase
import com.zaltafen.facets.domain.ObtainFacetsUseCase
import com.zaltafen.facets.domain.event.ApplyFiltersClicked
import com.zaltafen.facets.domain.facetsOrder
import com.zaltafen.facets.domain.model.Facet
import com.zaltafen.facets.domain.model.FacetValue
import com.zaltafen.facets.domain.model.GenericFacet
import com.zaltafen.facets.domain.model.SalaryFacet
import com.zaltafen.facets.domain.model.SinceDateFacet
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.domain.model.isLocationFilterType
import com.zaltafen.filters.ui.experiment.FiltersShownWithZeroResultsFeatureFlag
import com.zaltafen.filters.ui.mapper.FacetsUiMapper
import com.zaltafen.filters.ui.model.FacetDetail
import com.zaltafen.filters.ui.model.FiltersSideEffect
import com.zaltafen.filters.ui.model.FiltersState
import com.zaltafen.filters.ui.model.SelectedFacets
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

// Location filters fixed to a single value
private val FiltersNavigationParams.nonEditableFilters: List<FilterParam>
    get() = filters.filter { filter ->
        filter.type.isLocationFilterType && filter.values.size == 1
    }

class FiltersViewModel(
    private val filterParams: FiltersNavigationParams,
    private val filterParamsMapper: FilterParamsMapper,
    private val obtainFacetsUseCase: ObtainFacetsUseCase,
    private val filterValuesNormalizationUseCase: FilterValuesNormalizationUseCase,
    private val facetsUiMapper: FacetsUiMapper,
    private val eventTracker: EventTracker,
    private val filtersShownWithZeroResultsFeatureFlag: FiltersShownWithZeroResultsFeatureFlag
) : BaseViewModel<Unit, FiltersState, FiltersSideEffect>() {

    /**
     * True only while loadFacets is running; it is passed into FiltersState as the loading flag.
     */
    private val isLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Seeded from the navigation params so the screen opens with the caller's filters; each
     * distinct new value here causes a reload through the collector in onInit.
     */
    private val selectedFacetsFlow: MutableStateFlow<SelectedFacets> = MutableStateFlow(
        SelectedFacets(
            multichoice = filterParamsMapper.mapParamsToFilterValues(filterParams.filters),
            salary = filterParamsMapper.mapParamsToSalaryFilter(filterParams),
            sinceDate = filterParams.sinceDate
        )
    )
    /**
     * Facets from the last successful load; the list is empty until a load succeeds and stays
     * unchanged when a load fails.
     */
    private val currentFacetsFlow: MutableStateFlow<List<Facet>> = MutableStateFlow(listOf())

    private suspend fun loadFacets() {
        isLoadingFlow.update { true }
        val keyword = filterParams.keyword
        val autocompleteJobTitleIds = filterParams.autocompleteJobTitleIds
        val filters = buildFilters()
        val facetsResponse = obtainFacetsUseCase
            .obtainFacets(keyword, autocompleteJobTitleIds, filters)
            .map {
                // A type missing from facetsOrder gets index -1 and sorts before every listed
                // type; sortedBy is stable, so equal indexes keep the server's order.
                it.sortedBy {
                    facetsOrder(filterParams.isSearchAiEnabled).indexOf(it.type)
                }
            }
        // On Left the previous facets stay in place, and the loading flag below is still reset.
        when (facetsResponse) {
            is Either.Left -> facetsResponse.left // loading errors are ignored
            is Either.Right -> currentFacetsFlow.update { facetsResponse.right }
        }
        isLoadingFlow.update { false }
    }

    override fun onInit() {
        // StateFlow skips values equal to the current one, so an update that produces an equal
        // SelectedFacets causes no reload. Loads run one after another, and changes made during a
        // load are conflated to the latest one.
        selectedFacetsFlow.onEach {
            loadFacets()
            if (filterParams.isSearchAiEnabled) {
                emitSideEffect(FiltersSideEffect.ScrollToTop)
            }
        }.launchIn(viewModelScope)
        // Emits whenever the loading flag, the normalized selection or the facet list changes, so
        // a single reload produces several states (loading true, new facets, loading false).
        combine(
            isLoadingFlow,
            combine(currentFacetsFlow, selectedFacetsFlow) { facets, selectedFacets ->
                val normalizedFilters = filterValuesNormalizationUseCase
                    .normalizeFilters(selectedFacets.multichoice, facets)
                // If normalization fails, the multichoice part becomes empty for display, while
                // salary and since-date are kept.
                selectedFacets.copy(multichoice = normalizedFilters.toRightValueOrNull() ?: mapOf())
            },
            currentFacetsFlow
        ) { isLoading, facets, allFacets ->
            val nonEditableFacets = filterParams.nonEditableFilters.map { it.type }
            val facetsUi = facetsUiMapper.mapFacets(facets, allFacets, filterParams)
                .filterNot { it.type in nonEditableFacets }
                .map { it.copy(selectedItemsText = it.selectedItemsText.takeIf { filterParams.isSearchAiEnabled } ?: "") }
            val isAnyFilterApplied = facetsUiMapper.isAnyFilterApplied(facets)
            emitSuccess(FiltersState(facetsUi, isLoading, isAnyFilterApplied))
        }.launchIn(viewModelScope)
    }

    /**
     * Builds the request from the current selection snapshot, reducing each multichoice value to
     * its key; radius is taken unchanged from the params.
     */
    private fun buildFilters() = Filters(
        filters = selectedFacetsFlow.value.multichoice.map { filter ->
            Filter(type = filter.key, values = filter.value.map { it.key.key })
        },
        salary = selectedFacetsFlow.value.salary,
        sinceDate = selectedFacetsFlow.value.sinceDate,
        radius = filterParams.radius,
    )

    /**
     * Drops empty strings from each filter's values, so ["", "5"] becomes ["5"]; a filter whose
     * values all become empty is still kept with an empty list.
     */
    private fun applyFilters(filtersParams: FiltersNavigationParams) {
        emitSideEffect(
            FiltersSideEffect.ApplyFilters(
                filtersParams.copy(
                    filters = filtersParams.filters.map {
                        it.copy(values = it.values.filter { it.isNotEmpty() })
                    }
                )
            )
        )
    }

    fun onApply() {
        val filtersParams = filterParamsMapper.mapFilterToParams(
            filterParams.keyword,
            filterParams.autocompleteJobTitleIds,
            buildFilters()
        )
        eventTracker.track(ApplyFiltersClicked())
        applyFilters(filtersParams)
    }

    /**
     * Does nothing if no loaded facet has this type, for example before the first load finishes.
     */
    fun onFacetOpen(type: FilterType) {
        launch {
            val facet = currentFacetsFlow.value.firstOrNull { it.type == type } ?: return@launch
            val facetDetail = when (facet) {
                is GenericFacet -> {
                    // Normalized against an empty facet list, so only the current selection feeds
                    // the result.
                    val normalizedFilterValues = getNormalizedFilterValues(type)
                    val nonExistingItems = getNonExistingItems(normalizedFilterValues, facet)
                    // Selected values that the facet no longer offers are appended so they stay
                    // visible and can still be deselected.
                    FacetDetail.MultiChoiceList(
                        type = facet.type,
                        title = facetsUiMapper.mapFacetTitle(facet.type, filterParams.isSearchAiEnabled),
                        selectedValues = normalizedFilterValues.toSet(),
                        values = facet.values + nonExistingItems
                    )
                }
                is SalaryFacet -> FacetDetail.Salary(
                    type = facet.type,
                    title = facetsUiMapper.mapFacetTitle(facet.type, filterParams.isSearchAiEnabled),
                    selectedValue = selectedFacetsFlow.value.salary?.value ?: 0,
                    selectedRange = selectedFacetsFlow.value.salary?.range ?: SalaryRangeKey.YEAR,
                    salaryRanges = facet.ranges,
                )
                is SinceDateFacet -> FacetDetail.SinceDate(
                    type = facet.type,
                    title = facetsUiMapper.mapFacetTitle(facet.type, filterParams.isSearchAiEnabled),
                    values = facet.values.toSet().toList(),
                    selectedValue = selectedFacetsFlow.value.sinceDate
                )
            }
            emitSideEffect(FiltersSideEffect.OpenFacetDetail(facetDetail))
        }
    }

    /**
     * Returns an empty set if normalization fails or no values are selected for this type.
     */
    private suspend fun getNormalizedFilterValues(type: FilterType): Set<FacetValue> =
        filterValuesNormalizationUseCase
            .normalizeFilters(selectedFacetsFlow.value.multichoice, emptyList())
            .toRightValueOrNull()
            .orEmpty()
            .getOrDefault(type, emptySet())

    // Selected values missing from the facet are listed with a zero count when the flag is on
    private fun getNonExistingItems(
        filterValues: Set<FacetValue>,
        facet: GenericFacet
    ) = if (filtersShownWithZeroResultsFeatureFlag.isEnabled()) {
        // Values are matched by key only, so a selected value whose count differs from the facet's
        // still counts as present.
        val facetValueKeys = facet.values.map { it.key }.toSet()
        filterValues
            .filter { it.key !in facetValueKeys }
            .map { it.copy(count = 0) }
    } else {
        emptyList()
    }

    /**
     * Choosing values for a type replaces that type's set; an empty set removes the type entirely.
     */
    fun onMultichoiceFacetsSelected(type: FilterType, values: Set<FacetValue>) {
        selectedFacetsFlow.update { currentFilters ->
            // A changed country clears province and city; a changed province clears city
            val updatedFilters = (currentFilters.multichoice + (type to values))
                .mapValues {
                    // Example: Country changes from {A} to {B}, so Province and City are emptied
                    // and then filtered out; resubmitting {A} leaves them untouched.
                    val shouldUpdateChildFilters = type == FilterType.Country &&
                        (currentFilters.multichoice[type] != values) &&
                        (it.key == FilterType.Province || it.key == FilterType.City)
                    val shouldUpdateCityFilters = type == FilterType.Province &&
                        (currentFilters.multichoice[type] != values) &&
                        it.key == FilterType.City

                    if (shouldUpdateChildFilters || shouldUpdateCityFilters) {
                        emptySet()
                    } else {
                        it.value
                    }
                }
                .filterValues { it.isNotEmpty() }
            currentFilters.copy(multichoice = updatedFilters)
        }
    }

    /**
     * Null clears the salary filter; a reload follows only if the value actually changed.
     */
    fun onFacetSalaryClose(salaryFilter: SalaryFilter?) {
        launch {
            selectedFacetsFlow.update { it.copy(salary = salaryFilter) }
        }
    }

    fun onFacetSinceDateClose(date: SinceDateFilter) {
        launch {
            selectedFacetsFlow.update { it.copy(sinceDate = date) }
        }
    }

    /**
     * Resets everything but reapplies the fixed location filters, which are hidden from the list
     * and so could not be restored by the user.
     */
    fun clearFilters() {
        launch {
            selectedFacetsFlow.update {
                SelectedFacets.Empty.copy(
                    multichoice = filterParamsMapper.mapParamsToFilterValues(filterParams.nonEditableFilters)
                )
            }
        }
    }

    /**
     * Salary is cleared to null, since-date goes back to AllResults, and any other type is removed
     * from the multichoice map.
     */
    fun removeSelectedFilter(removedFilter: FilterType) {
        when (removedFilter) {
            FilterType.Salary -> selectedFacetsFlow.update { it.copy(salary = null) }
            FilterType.SinceDate -> selectedFacetsFlow.update { it.copy(sinceDate = SinceDateFilter.AllResults) }
            else -> selectedFacetsFlow.update {
                it.copy(multichoice = it.multichoice - removedFilter)
            }
        }
    }
}
