/*
 * Fetches experience suggestions from the injected SuggestionsDataSource, running the call inside
 * the useCase wrapper and returning the resulting list.
 */
package com.zaltafen.app.suggestions.domain

import com.zaltafen.base.coroutines.useCase

class ObtainExperienceSuggestionsUseCase(
    private val suggestionsDataSource: SuggestionsDataSource,
) {
    suspend fun obtainSuggestions(): List<ExperienceSuggestion> = useCase {
        with(suggestionsDataSource) {
            obtainExperienceSuggestions()
        }
    }
}
