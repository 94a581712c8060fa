/*
 * Implements the domain suggestions source on top of SuggestionsApi. It converts API models into
 * ExperienceSuggestion and parses their ISO 8601 date strings with DateTimeParser. Accept and
 * reject pass straight through.
 */
package com.zaltafen.app.suggestions.data

import com.zaltafen.app.base.utils.DateTimeParser
import com.zaltafen.app.suggestions.domain.ExperienceSuggestion
import com.zaltafen.app.suggestions.domain.SuggestionsDataSource

class SuggestionsDataSourceImpl(
    private val suggestionsApi: SuggestionsApi,
    private val dateTimeParser: DateTimeParser
) : SuggestionsDataSource {

    override suspend fun obtainExperienceSuggestions(): List<ExperienceSuggestion> {
        return suggestionsApi.obtainExperienceSuggestion()
            .take(1)
            .map { it.toDomain() }
    }

    override suspend fun rejectSuggestion(suggestionId: String) {
        suggestionsApi.rejectSuggestion(suggestionId)
    }

    override suspend fun acceptSuggestion(suggestionId: String) {
        suggestionsApi.acceptSuggestion(suggestionId)
    }

    /**
     * A missing id, job or company becomes an empty string, while the description, both dates and
     * isCurrent stay null.
     */
    private fun ExperienceSuggestionApiModel.toDomain(): ExperienceSuggestion {
        return ExperienceSuggestion(
            suggestionId.orEmpty(),
            job.orEmpty(),
            company.orEmpty(),
            description,
            startingDate?.toLocalDate(),
            endingDate?.toLocalDate(),
            isCurrent
        )
    }

    private fun String.toLocalDate() = dateTimeParser.iso8601DateToLocalDate(this)
}
