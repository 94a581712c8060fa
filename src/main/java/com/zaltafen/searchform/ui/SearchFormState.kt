/*
 * Full state of the search form screen: inputs, display items, autocomplete suggestions and flags.
 * Every field has a default, so SearchFormState() is a valid start.
 */
package com.zaltafen.searchform.ui

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.searchform.ui.model.SearchFormData
import com.zaltafen.searchform.ui.model.SearchFormItemsUi

data class SearchFormState(
    val formData: SearchFormData = SearchFormData(),
    val formItems: SearchFormItemsUi = SearchFormItemsUi(),
    val offerSearchSuggestions: List<AutocompleteSuggestion> = emptyList(),
    val loadingSearchParams: Boolean = false,
    val radiusEnabled: Boolean = false,
    val googleMapsEnabled: Boolean = false,
)
