/*
 * Accepts one skill suggestion by its id, passing the id unchanged to the data source's skill
 * accept call inside useCase.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.base.coroutines.useCase

class AcceptSkillSuggestionUseCase(private val suggestionsDataSource: SuggestionsDataSource) {
    suspend fun acceptSuggestion(suggestionId: String) = useCase {
        suggestionsDataSource.acceptSkillSuggestion(suggestionId)
    }
}
