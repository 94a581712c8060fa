/*
 * Builds the search listing screen state from the navigation params and the search results.
 * mapInitialState gives a minimal state before any result exists. mapToState combines the original
 * and filtered results with the query, and hands the offer list, header text and snackbar text to
 * the injected mappers. Feature flags gate the radius control and the city autocomplete lookup,
 * and the AI tooltip also needs a one-shot flag and a filter count above zero.
 */
package com.zaltafen.searchlisting.ui.mapper

import com.zaltafen.autocomplete.domain.ObtainAutocompleteLocationByCityUseCase
import com.zaltafen.autocomplete.domain.model.AutocompleteLocationByCity
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.count
import com.zaltafen.filters.domain.model.isCityFilterType
import com.zaltafen.filters.domain.model.isCountryFilterType
import com.zaltafen.filters.domain.model.isProvinceFilterType
import com.zaltafen.maps.ui.experiment.GoogleMapsFeatureFlag
import com.zaltafen.search.domain.experiment.GeolocationRadioFeatureFlag
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.search.domain.model.SearchQuery.ByAi
import com.zaltafen.searchlisting.domain.model.SearchListingResult
import com.zaltafen.searchlisting.ui.SearchListingState
import com.zaltafen.searchlisting.ui.experiment.SearchWithAiTooltipOneShot
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchlisting.ui.model.SearchListingParams.BySearchWithAi

class SearchListingStateMapper(
    private val searchListingResultMapper: SearchListingResultMapper,
    private val searchListingHeaderMapper: SearchListingHeaderMapper,
    private val searchListingSnackbarMapper: SearchListingSnackbarMapper,
    private val obtainAutocompleteLocationByCityUseCase: ObtainAutocompleteLocationByCityUseCase,
    private val geolocationRadioFeatureFlag: GeolocationRadioFeatureFlag,
    private val googleMapsFeatureFlag: GoogleMapsFeatureFlag,
    private val searchWithAiTooltipOneShot: SearchWithAiTooltipOneShot,
) {

    /**
     * Before any results arrive, only an AI search has search text (its prompt); every other
     * params type starts with empty text.
     */
    internal fun mapInitialState(params: SearchListingParams): SearchListingState {
        val isAiSearch = params is BySearchWithAi
        val searchText = if (isAiSearch) (params as BySearchWithAi).prompt else ""
        return SearchListingState(
            isSearchByAiParams = isAiSearch,
            searchText = searchText
        )
    }

    @Suppress("LongParameterList")
    internal suspend fun mapToState(
            originalResult: SearchListingResult,
            filteredResult: SearchListingResult,
            searchListingParams: SearchListingParams,
            searchQuery: SearchQuery,
    ): SearchListingState {
        val isAiSearch = searchListingParams is BySearchWithAi
        // The page number is compared with totalPages for paging, so page 2 of 3 gives
        // hasMoreItems true and page 3 of 3 gives false.
        val actualPage = searchQuery.page.page
        // Location filters are read from the original result, but the applied count comes from the
        // filtered result, so the two results can differ.
        val filtersCount = originalResult.appliedFilters.calculateFiltersCount(filteredResult.appliedFilters)

        return SearchListingState(
            searchText = getSearchText(originalResult, searchListingParams),
            keyword = filteredResult.keyword,
            normalizedJobTitleIds = filteredResult.normalizedJobTitleIds,
            offerListState = searchListingResultMapper.mapResult(searchQuery, filteredResult),
            appliedFilters = filteredResult.appliedFilters,
            action = searchListingParams.action,
            hasMoreItems = actualPage < filteredResult.totalPages,
            isEligibleForAutomaticAlertCreation = filteredResult.isEligibleForAutomaticAlertCreation,
            shouldShowAiTooltip = isAiSearch &&
                    filtersCount > 0 &&
                    searchWithAiTooltipOneShot.isEnabled,
            isSearchByAiParams = isAiSearch,
            filtersCount = filtersCount,
            shouldShowRadius = shouldShowRadius(originalResult),
            snackbarText = getSnackbarText(
                originalResult,
                searchListingParams,
                searchQuery
            ),
            autocompleteLocationByCity = getAutoCompleteLocationByCity(originalResult),
        )
    }

    /**
     * A snackbar appears only on the first page when both the query and the params are AI
     * searches; later pages and all other searches get null.
     */
    private fun getSnackbarText(
        originalResult: SearchListingResult,
        searchListingParams: SearchListingParams,
        searchQuery: SearchQuery,
    ) = if (searchQuery is ByAi &&
        searchListingParams is BySearchWithAi &&
        searchQuery.page.page == 1
    ) {
        searchListingSnackbarMapper.mapSnackbarText(originalResult)
    } else {
        null
    }

    /**
     * AI searches echo the user's prompt, while every other search gets its text from the header
     * mapper using the original result.
     */
    private suspend fun getSearchText(originalResult: SearchListingResult, searchListingParams: SearchListingParams) =
        if (searchListingParams is BySearchWithAi) {
            searchListingParams.prompt
        } else {
            searchListingHeaderMapper.mapHeader(originalResult)
        }

    private suspend fun getAutoCompleteLocationByCity(
            originalResult: SearchListingResult,
    ): AutocompleteLocationByCity? {
        // The radius check runs again here, so the city lookup happens only when the radius is
        // shown and the maps flag is also enabled.
        return if (shouldShowRadius(originalResult) && googleMapsFeatureFlag.isEnabled()) {
            // Only the first city's id is used; without a city, null is returned before the use
            // case is called.
            val cityId = originalResult.location?.cities?.firstOrNull()?.id
                ?: return null

            // Any result that has no right-side value becomes null, so a failed lookup just leaves
            // the autocomplete location empty.
            obtainAutocompleteLocationByCityUseCase
                .obtainAutocompleteLocationsByCity(cityId)
                .toRightValueOrNull()
        } else {
            null
        }
    }

    /**
     * The radius is shown only when its flag is on and the first City-type filter has exactly one
     * value; null values or several cities hide it.
     */
    private fun shouldShowRadius(originalResult: SearchListingResult): Boolean {
        if (!geolocationRadioFeatureFlag.isEnabled()) return false
        val filters = originalResult.appliedFilters
        val cityFilter = filters.filters.firstOrNull { it.type == FilterType.City }
        return cityFilter != null && cityFilter.values?.size == 1
    }

    // Subtracts the location filters applied by default (city: 3, province: 2, country: 1)
    // from the number of applied filters, never going below zero
    private fun Filters.calculateFiltersCount(appliedFilters: Filters): Int {
        val numberOfAppliedFilters = appliedFilters.count()
        // Any filter with at least one value counts here; the when below decides which location
        // level applies.
        val locationFilters = this.filters.filter { it.values.isNotEmpty() }
        val numberOfLocationFilters = when {
            locationFilters.isEmpty() -> 0
            // City takes precedence over province, and province over country, so only the most
            // specific level is subtracted. With 5 applied filters and a city, the count is 2;
            // with 2 applied filters and a city, it stays at 0.
            locationFilters.any { it.type.isCityFilterType } -> 3
            locationFilters.any { it.type.isProvinceFilterType } -> 2
            locationFilters.any { it.type.isCountryFilterType } -> 1
            else -> 0
        }
        return (numberOfAppliedFilters - numberOfLocationFilters).coerceAtLeast(0)
    }
}
