/*
 * Fetches suggestions from the data source through the useCase wrapper; the call takes no
 * arguments.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.base.coroutines.useCase

class ObtainSuggestionsUseCase(private val suggestionsDataSource: SuggestionsDataSource) {

	suspend fun obtainSuggestions() = useCase {
		suggestionsDataSource.obtainSuggestions()
	}
}
