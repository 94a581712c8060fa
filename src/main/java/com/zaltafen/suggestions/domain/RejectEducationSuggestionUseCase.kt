/*
 * Rejects one education suggestion by its id, delegating straight to the data source inside the
 * useCase wrapper.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.base.coroutines.useCase

class RejectEducationSuggestionUseCase(
		private val suggestionsDataSource: SuggestionsDataSource
) {

	suspend fun rejectSuggestion(suggestionId: String) = useCase {
		suggestionsDataSource.rejectEducationSuggestion(suggestionId)
	}
}
