/*
 * Declares the suspending contract for loading suggestion lists and recording the user's answer to
 * each one. Language, skill, native language, education and experience suggestions each get their
 * own accept and reject pair, keyed by a suggestion id. Job position and job description lookups
 * return typed results rather than a list.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.suggestions.domain.model.JobDescriptionSuggestion
import com.zaltafen.suggestions.domain.model.JobDescriptionSuggestionError
import com.zaltafen.suggestions.domain.model.JobPositionSuggestion

interface SuggestionsDataSource {
    suspend fun obtainSuggestions(): List<Suggestion>

    suspend fun obtainSignUpSuggestions(): List<Suggestion>

    suspend fun acceptLanguageSuggestion(suggestionId: String)

    suspend fun rejectLanguageSuggestion(suggestionId: String)

    suspend fun acceptSkillSuggestion(suggestionId: String)

    suspend fun rejectSkillSuggestion(suggestionId: String)

    suspend fun acceptNativeLanguageSuggestion(suggestionId: String)

    suspend fun rejectNativeLanguageSuggestion(suggestionId: String)

    suspend fun acceptEducationSuggestion(suggestionId: String)

    suspend fun rejectEducationSuggestion(suggestionId: String)

    suspend fun acceptExperienceSuggestion(suggestionId: String)

    suspend fun rejectExperienceSuggestion(suggestionId: String)

    suspend fun obtainJobPositionSuggestion(
        jobPositionIds: List<String>,
        jobPosition: String?
    ): JobPositionSuggestion

    /**
     * Failures come back inside the Either as JobDescriptionSuggestionError values, not as a
     * separate return.
     */
    suspend fun obtainJobDescriptionSuggestion(
        jobPosition: String,
        skills: Set<String>,
    ): Either<JobDescriptionSuggestionError, JobDescriptionSuggestion>
}
