/*
 * Passes a job title and skill set to the suggestions data source inside the shared useCase
 * wrapper and returns its Either result: an error or a job description suggestion.
 */
package com.zaltafen.suggestions

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.suggestions.domain.SuggestionsDataSource
import com.zaltafen.suggestions.domain.model.JobDescriptionSuggestion
import com.zaltafen.suggestions.domain.model.JobDescriptionSuggestionError

class ObtainJobDescriptionSuggestionUseCase(
    val suggestionsDataSource: SuggestionsDataSource
) {
    /**
     * Skills are a Set, so duplicate skill names are collapsed before they reach the data source.
     */
    suspend fun obtainJobDescriptionSuggestion(jobTitle: String, skills: Set<String>): Either<JobDescriptionSuggestionError, JobDescriptionSuggestion> =
        useCase { suggestionsDataSource.obtainJobDescriptionSuggestion(jobTitle, skills) }
}
