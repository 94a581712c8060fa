/*
 * Fetches offer search suggestions for partial text and returns a plain list rather than an
 * Either.
 */
package com.zaltafen.autocomplete.domain

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.coroutines.useCase

class ObtainAutocompleteOfferSearchUseCase(
    private val autoCompleteDataSource: AutoCompleteDataSource
) {
    suspend fun obtainAutocompleteOfferSearch(
        incompleteOfferSearch: String,
        maxResults: Int? = null
    ): List<AutocompleteSuggestion> = useCase {
        // Both empty input and a null from toRightValueOrNull end as an empty list, so callers
        // cannot tell these cases apart from a search with no matches.
        when {
            incompleteOfferSearch.isEmpty() -> emptyList()
            else -> autoCompleteDataSource.obtainAutocompleteOfferSearch(
                incompleteOfferSearch, maxResults
            ).toRightValueOrNull() ?: emptyList()
        }
    }
}
