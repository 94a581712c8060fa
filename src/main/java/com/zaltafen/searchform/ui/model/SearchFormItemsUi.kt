/*
 * Gathers the search form's job title suggestions, location options, recent searches and default
 * location.
 */
package com.zaltafen.searchform.ui.model

import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion

data class SearchFormItemsUi(
    val jobTitleSuggestions: List<AutocompleteSuggestion> = emptyList(),
    val locations: List<AutocompleteOfferSearchLocation>? = null,
    val recentSearches: List<RecentSearchUiModel> = emptyList(),
    val defaultLocation: SearchFormLocationUi? = null
)
