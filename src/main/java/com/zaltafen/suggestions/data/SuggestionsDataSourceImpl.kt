/*
 * Adapts the remote suggestions API to the domain layer. List requests go through the mapper, and
 * accept and reject calls are passed straight to the API. Job position suggestions are resolved
 * against the category and subcategory dictionaries. Job description requests return an Either,
 * where known API failures become domain errors and every other failure propagates to the caller.
 */
package com.zaltafen.suggestions.data

import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.suggestions.data.api.SuggestionsApi
import com.zaltafen.suggestions.data.model.JobDescriptionSuggestionRequestApiModel
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.domain.SuggestionsDataSource
import com.zaltafen.suggestions.domain.model.JobDescriptionSuggestion
import com.zaltafen.suggestions.domain.model.JobDescriptionSuggestionError
import com.zaltafen.suggestions.domain.model.JobPositionSuggestion

class SuggestionsDataSourceImpl(
    private val suggestionsApi: SuggestionsApi,
    private val dictionaryDataSource: DictionaryDataSource,
    private val suggestionsApiMapper: SuggestionsApiMapper

) : SuggestionsDataSource {

    /**
     * The raw API response is converted by the mapper, so any API exception reaches the caller
     * unchanged.
     */
    override suspend fun obtainSuggestions(): List<Suggestion> = suggestionsApiMapper
        .toDomain(
            suggestionsApi.obtainSuggestions()
        )

    override suspend fun obtainSignUpSuggestions(): List<Suggestion> = suggestionsApiMapper
        .toDomain(
            suggestionsApi.obtainSignUpSuggestions()
        )

    /**
     * Each accept and reject method sends only the id and returns nothing, so a failed call
     * surfaces only as an exception from the API.
     */
    override suspend fun rejectExperienceSuggestion(suggestionId: String) {
        suggestionsApi.rejectExperienceSuggestion(suggestionId)
    }

    override suspend fun acceptExperienceSuggestion(suggestionId: String) {
        suggestionsApi.acceptExperienceSuggestion(suggestionId)
    }

    override suspend fun rejectEducationSuggestion(suggestionId: String) {
        suggestionsApi.rejectEducationSuggestion(suggestionId)
    }

    override suspend fun acceptEducationSuggestion(suggestionId: String) {
        suggestionsApi.acceptEducationSuggestion(suggestionId)
    }

    override suspend fun rejectNativeLanguageSuggestion(suggestionId: String) {
        suggestionsApi.rejectNativeLanguageSuggestion(suggestionId)
    }

    override suspend fun acceptNativeLanguageSuggestion(suggestionId: String) {
        suggestionsApi.acceptNativeLanguageSuggestion(suggestionId)
    }

    override suspend fun rejectLanguageSuggestion(suggestionId: String) {
        suggestionsApi.rejectLanguageSuggestion(suggestionId)
    }

    override suspend fun acceptLanguageSuggestion(suggestionId: String) {
        suggestionsApi.acceptLanguageSuggestion(suggestionId)
    }

    override suspend fun rejectSkillSuggestion(suggestionId: String) {
        suggestionsApi.rejectSkillSuggestion(suggestionId)
    }

    override suspend fun acceptSkillSuggestion(suggestionId: String) {
        suggestionsApi.acceptSkillSuggestion(suggestionId)
    }

    /**
     * Runs three calls in sequence: the suggestion request first, then the two dictionary lookups.
     */
    override suspend fun obtainJobPositionSuggestion(jobPositionIds: List<String>, jobPosition: String?): JobPositionSuggestion {
        val jobPositionSuggestionApiModel = suggestionsApi.obtainJobPositionSuggestion(jobPositionIds, jobPosition)
        val categoriesDictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.CATEGORY)
        val subcategoriesDictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.SUBCATEGORY)

        // Missing skills or subcategories become empty lists, and a category id the dictionary
        // cannot resolve becomes a null category.
        return JobPositionSuggestion(
            skills = jobPositionSuggestionApiModel.skills ?: emptyList(),
            category = jobPositionSuggestionApiModel.category?.let(categoriesDictionary::findById),
            subcategories = jobPositionSuggestionApiModel.subcategories
                ?.mapNotNull { subcategoriesDictionary.findById(it) }
                ?.filter { it.parent == jobPositionSuggestionApiModel.category }
                ?: emptyList()
        )
    }

    override suspend fun obtainJobDescriptionSuggestion(jobPosition: String, skills: Set<String>):
        Either<JobDescriptionSuggestionError, JobDescriptionSuggestion> {
        // The catch takes any Throwable, so every failure, including coroutine cancellation, goes
        // through the mapping helper before being rethrown or returned as Left.
        return try {
            val body = JobDescriptionSuggestionRequestApiModel(
                jobPosition = jobPosition,
                skills = skills
            )
            val suggestionsResponse = Either.Right(
                suggestionsApi.obtainJobDescriptionSuggestion(
                    suggestionDescriptionRequestApiModel = body
                )
            )
            suggestionsResponse
        } catch (exception: Throwable) {
            val error = catchJobDescriptionSuggestionError(exception)
            // Left is built only when the helper returns an error; a null result rethrows the
            // original exception.
            Either.Left(error ?: throw exception)
        }
    }

    // Maps controlled API failures to domain errors; anything else is rethrown
    private fun catchJobDescriptionSuggestionError(exception: Throwable):
        JobDescriptionSuggestionError? = when {
        // Only the bad-argument code maps to MissingJobPosition; other codes fall through to the
        // branches below.
        exception is ApiGeneralErrorException && exception.apiErrorCode == ApiErrorCode.API_BAD_ARGUMENT -> {
            JobDescriptionSuggestionError.MissingJobPosition
        }
        // Checked before the controlled-exception branch so that a no-internet failure is
        // rethrown, not wrapped as Generic, if it would match both.
        exception is ApiNoInternetException -> throw exception
        exception is ApiRuntimeControlledException -> JobDescriptionSuggestionError.Generic(exception)
        else -> throw exception
    }
}
