/*
 * Forwards a job position suggestion request to the suggestions data source, wrapped in the
 * useCase helper, and returns its JobPositionSuggestion.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.suggestions.domain.model.JobPositionSuggestion

class ObtainJobPositionSuggestionUseCase(
		private val suggestionsDataSource: SuggestionsDataSource
) {

	/**
	 * The id list and the nullable job position text are passed through unchanged.
	 */
	suspend fun obtainJobPositionsSuggestion(jobPositionIds: List<String>, jobPosition: String?): JobPositionSuggestion = useCase {
		suggestionsDataSource.obtainJobPositionSuggestion(jobPositionIds, jobPosition)
	}
}
