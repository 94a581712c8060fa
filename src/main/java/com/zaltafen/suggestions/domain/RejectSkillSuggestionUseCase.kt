/*
 * Rejects one skill suggestion by id through the data source, wrapped in useCase.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.base.coroutines.useCase

class RejectSkillSuggestionUseCase(
		private val suggestionsDataSource: SuggestionsDataSource
) {

	suspend fun rejectSuggestion(suggestionId: String) = useCase {
		suggestionsDataSource.rejectSkillSuggestion(suggestionId)
	}
}
