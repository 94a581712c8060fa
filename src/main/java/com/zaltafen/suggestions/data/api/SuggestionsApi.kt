/*
 * Wraps the Retrofit suggestion endpoints so that callers get plain payloads instead of ApiResult
 * values, since every call is unwrapped with getOrThrow before it returns. The two fetches pass
 * straight through. The ten accept and reject methods all go through two private helpers, which
 * pair a type segment from the companion object with a status body and issue the same PUT.
 * Job-description results also pass through the injected mapper to become a domain model. No state
 * is kept between calls.
 */
package com.zaltafen.suggestions.data.api

import com.zaltafen.base.network.retrofit.getOrThrow
import com.zaltafen.suggestions.data.JobDescriptionSuggestionMapper
import com.zaltafen.suggestions.data.model.JobDescriptionSuggestionRequestApiModel
import com.zaltafen.suggestions.data.model.JobPositionSuggestionApiModel
import com.zaltafen.suggestions.data.model.SuggestionStatusApiModel
import com.zaltafen.suggestions.data.model.SuggestionsApiModel
import com.zaltafen.suggestions.domain.model.JobDescriptionSuggestion

/**
 * Both collaborators are injected, and the class holds no mutable state of its own.
 */
class SuggestionsApi(
    private val suggestionsRestApi: SuggestionsRestApi,
    private val jobDescriptionSuggestionMapper: JobDescriptionSuggestionMapper
) {

    /**
     * The CV suggestions and the sign-up suggestions come from separate endpoints but share the
     * SuggestionsApiModel shape.
     */
    suspend fun obtainSuggestions(): SuggestionsApiModel = suggestionsRestApi.obtainSuggestions().getOrThrow()

    suspend fun obtainSignUpSuggestions(): SuggestionsApiModel = suggestionsRestApi.obtainSignUpSuggestions().getOrThrow()

    /**
     * Each public accept or reject method differs only in the type constant it passes. For
     * example, rejectEducationSuggestion("42") issues PUT /2/cv/suggestion/study/42/status with a
     * rejected status body.
     */
    suspend fun rejectExperienceSuggestion(suggestionId: String) {
        rejectSuggestion(suggestionId, EXPERIENCE_SUGGESTION_TYPE_PATH_PARAMETER)
    }

    suspend fun acceptExperienceSuggestion(suggestionId: String) {
        acceptSuggestion(suggestionId, EXPERIENCE_SUGGESTION_TYPE_PATH_PARAMETER)
    }

    suspend fun rejectEducationSuggestion(suggestionId: String) {
        rejectSuggestion(suggestionId, EDUCATION_SUGGESTION_TYPE_PATH_PARAMETER)
    }

    suspend fun acceptEducationSuggestion(suggestionId: String) {
        acceptSuggestion(suggestionId, EDUCATION_SUGGESTION_TYPE_PATH_PARAMETER)
    }

    /**
     * Native language and language use different path segments ("nativelanguage" and "language"),
     * so each must be called with the matching suggestion id.
     */
    suspend fun rejectNativeLanguageSuggestion(suggestionId: String) {
        rejectSuggestion(suggestionId, NATIVE_LANGUAGE_SUGGESTION_TYPE_PATH_PARAMETER)
    }

    suspend fun acceptNativeLanguageSuggestion(suggestionId: String) {
        acceptSuggestion(suggestionId, NATIVE_LANGUAGE_SUGGESTION_TYPE_PATH_PARAMETER)
    }

    suspend fun rejectLanguageSuggestion(suggestionId: String) {
        rejectSuggestion(suggestionId, LANGUAGE_SUGGESTION_TYPE_PATH_PARAMETER)
    }

    suspend fun acceptLanguageSuggestion(suggestionId: String) {
        acceptSuggestion(suggestionId, LANGUAGE_SUGGESTION_TYPE_PATH_PARAMETER)
    }

    suspend fun rejectSkillSuggestion(suggestionId: String) {
        rejectSuggestion(suggestionId, SKILL_SUGGESTION_TYPE_PATH_PARAMETER)
    }

    suspend fun acceptSkillSuggestion(suggestionId: String) {
        acceptSuggestion(suggestionId, SKILL_SUGGESTION_TYPE_PATH_PARAMETER)
    }

    /**
     * All five reject methods share this helper. The PUT yields Unit, so nothing is returned and
     * only getOrThrow's handling of the ApiResult affects the caller.
     */
    private suspend fun rejectSuggestion(
        suggestionId: String,
        suggestionTypePathParameter: String,
    ) {
        val rejectSuggestionRequestApiModel = SuggestionStatusApiModel.rejected()
        suggestionsRestApi.setSuggestionStatus(
            suggestionType = suggestionTypePathParameter,
            suggestionId = suggestionId,
            suggestionStatusApiModel = rejectSuggestionRequestApiModel,
        ).getOrThrow()
    }

    /**
     * This mirrors rejectSuggestion except for the status body, so a change to the request shape
     * has to be made in both helpers.
     */
    private suspend fun acceptSuggestion(
        suggestionId: String,
        suggestionTypePathParameter: String,
    ) {
        val acceptedSuggestionRequestApiModel = SuggestionStatusApiModel.accepted()
        suggestionsRestApi.setSuggestionStatus(
            suggestionType = suggestionTypePathParameter,
            suggestionId = suggestionId,
            suggestionStatusApiModel = acceptedSuggestionRequestApiModel,
        ).getOrThrow()
    }

    /**
     * jobPosition is nullable and is forwarded unchanged, so the query it produces depends on the
     * Retrofit rules in SuggestionsRestApi.
     */
    suspend fun obtainJobPositionSuggestion(
        jobPositionIds: List<String>,
        jobPosition: String?,
    ): JobPositionSuggestionApiModel {
        return suggestionsRestApi.obtainJobPositionSuggestion(
            jobPositionIds = jobPositionIds,
            jobPosition = jobPosition
        ).getOrThrow()
    }

    /**
     * This is the only method that returns a domain type. The response is unwrapped first and then
     * mapped, so the mapper only ever receives the response model, never an ApiResult.
     */
    suspend fun obtainJobDescriptionSuggestion(
        suggestionDescriptionRequestApiModel: JobDescriptionSuggestionRequestApiModel
    ): JobDescriptionSuggestion {
        return suggestionsRestApi.obtainJobDescriptionSuggestion(
            suggestionDescriptionRequestApiModel = suggestionDescriptionRequestApiModel
        ).getOrThrow().let { suggestionDescriptionResponseApiModel ->
            jobDescriptionSuggestionMapper.toJobDescriptionSuggestion(suggestionDescriptionResponseApiModel)
        }
    }

    /**
     * These values become the {suggestionType} path segment. Education maps to "study", so
     * changing a value changes the URL that is called.
     */
    companion object {
        private const val EXPERIENCE_SUGGESTION_TYPE_PATH_PARAMETER = "experience"
        private const val EDUCATION_SUGGESTION_TYPE_PATH_PARAMETER = "study"
        private const val NATIVE_LANGUAGE_SUGGESTION_TYPE_PATH_PARAMETER = "nativelanguage"
        private const val LANGUAGE_SUGGESTION_TYPE_PATH_PARAMETER = "language"
        private const val SKILL_SUGGESTION_TYPE_PATH_PARAMETER = "skill"
    }
}
