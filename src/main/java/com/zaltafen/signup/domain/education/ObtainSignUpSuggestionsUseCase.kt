/*
 * Fetches sign-up suggestions from the data source, keeping only experience and education items.
 */
package com.zaltafen.signup.domain.education

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.suggestions.domain.EducationSuggestion
import com.zaltafen.suggestions.domain.ExperienceSuggestion
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.domain.SuggestionsDataSource

class ObtainSignUpSuggestionsUseCase(private val suggestionsDataSource: SuggestionsDataSource) {

    suspend fun obtainSignUpSuggestions(): List<Suggestion> = useCase {
        // Any exception from the data source becomes an empty list, so callers never see a
        // suggestions failure and just get no suggestions.
        suggestionsDataSource.runCatching {
            obtainSignUpSuggestions()
                .filter { it is ExperienceSuggestion || it is EducationSuggestion }
        }.getOrElse { emptyList() }
    }
}
