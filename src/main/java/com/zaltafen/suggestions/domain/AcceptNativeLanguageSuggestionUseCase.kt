/*
 * Accepts one native-language suggestion by its id, delegating unchanged to the data source's
 * native-language accept call within useCase.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.base.coroutines.useCase

class AcceptNativeLanguageSuggestionUseCase(private val suggestionsDataSource: SuggestionsDataSource){
    suspend fun acceptSuggestion(suggestionId: String) = useCase {
        suggestionsDataSource.acceptNativeLanguageSuggestion(suggestionId)
    }
}
