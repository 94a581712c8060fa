/*
 * Rejects a native language suggestion by id; it uses its own data source call, separate from the
 * language rejection.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.base.coroutines.useCase

class RejectNativeLanguageSuggestionUseCase(
		private val suggestionsDataSource: SuggestionsDataSource
) {

	suspend fun rejectSuggestion(suggestionId: String) = useCase {
		suggestionsDataSource.rejectNativeLanguageSuggestion(suggestionId)
	}
}
