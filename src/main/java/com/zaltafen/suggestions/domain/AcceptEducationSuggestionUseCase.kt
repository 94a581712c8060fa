/*
 * Accepts one education suggestion by its id, handing the id unchanged to the data source inside a
 * useCase block.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.base.coroutines.useCase

class AcceptEducationSuggestionUseCase(private val suggestionsDataSource: SuggestionsDataSource) {

    suspend fun acceptEducation(suggestionId: String) = useCase {
        suggestionsDataSource.acceptEducationSuggestion(suggestionId)
    }
}
