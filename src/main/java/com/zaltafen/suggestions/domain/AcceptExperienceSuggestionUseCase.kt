/*
 * Accepts one experience suggestion by its id, handing the id unchanged to the data source's
 * experience accept call within useCase.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.base.coroutines.useCase

class AcceptExperienceSuggestionUseCase(private val suggestionsDataSource: SuggestionsDataSource) {

    suspend fun acceptSuggestion(suggestionId: String) = useCase {
        suggestionsDataSource.acceptExperienceSuggestion(suggestionId)
    }
}
