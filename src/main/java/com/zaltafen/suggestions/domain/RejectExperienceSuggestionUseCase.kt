/*
 * Rejects one experience suggestion by its id, delegating straight to the data source inside the
 * useCase wrapper.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.base.coroutines.useCase

class RejectExperienceSuggestionUseCase(
		private val suggestionsDataSource: SuggestionsDataSource
) {

	suspend fun rejectSuggestion(suggestionId: String) = useCase {
		suggestionsDataSource.rejectExperienceSuggestion(suggestionId)
	}
}
