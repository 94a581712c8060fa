/*
 * Accepts one language suggestion by its id, passing the id unchanged to the data source's
 * language accept call inside useCase.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.base.coroutines.useCase

class AcceptLanguageSuggestionUseCase(private val suggestionsDataSource: SuggestionsDataSource) {
    suspend fun acceptSuggestion(suggestionId: String) = useCase {
        suggestionsDataSource.acceptLanguageSuggestion(suggestionId)
    }
}
