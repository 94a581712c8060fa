/*
 * Passes a suggestion id to reject to the injected SuggestionsDataSource, running the call inside
 * the useCase wrapper.
 */
package com.zaltafen.app.suggestions.domain

import com.zaltafen.base.coroutines.useCase

class RejectSuggestionUseCase(
    private val suggestionsDataSource: SuggestionsDataSource,
) {
    suspend fun rejectSuggestion(suggestionId: String) = useCase {
        with(suggestionsDataSource) {
            rejectSuggestion(suggestionId)
        }
    }
}
