/*
 * Holds the search listing screen's immutable UI state. Every field has a default, so
 * `SearchListingState()` gives an empty, non-loading screen with no filters, snackbar or location.
 * Since every field is a `val`, any change needs a new instance, such as one made with `copy`.
 */
package com.zaltafen.searchlisting.ui

import com.zaltafen.autocomplete.domain.model.AutocompleteLocationByCity
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.offerlist.ui.screen.OfferListState
import com.zaltafen.searchlisting.ui.model.SearchParamsAction

/**
 * For `action`, `snackbarText` and `autocompleteLocationByCity`, null means the value is absent.
 */
data class SearchListingState(
    val searchText: String = "",
    val offerListState: OfferListState = OfferListState.Empty,
    val keyword: String = "",
    val normalizedJobTitleIds: List<String> = emptyList(),
    val appliedFilters: Filters = Filters.empty,
    val action: SearchParamsAction? = null,
    val loading: Boolean = false,
    val hasMoreItems: Boolean = false,
    val isEligibleForAutomaticAlertCreation: Boolean = false,
    val isSearchByAiParams: Boolean = false,
    val filtersCount: Int = 0,
    val shouldShowRadius: Boolean = false,
    val shouldShowAiTooltip: Boolean = false,
    val snackbarText: String? = null,
    val autocompleteLocationByCity: AutocompleteLocationByCity? = null
)
