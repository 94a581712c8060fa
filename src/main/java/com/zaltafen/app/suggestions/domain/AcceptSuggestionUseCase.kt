/*
 * Passes a suggestion id to accept to the injected SuggestionsDataSource, running the call inside
 * the useCase wrapper.
 */
package com.zaltafen.app.suggestions.domain

import com.zaltafen.base.coroutines.useCase

class AcceptSuggestionUseCase(
    private val suggestionsDataSource: SuggestionsDataSource,
) {
    suspend fun acceptSuggestion(suggestionId: String) = useCase {
        with(suggestionsDataSource) {
            acceptSuggestion(suggestionId)
        }
    }
}
