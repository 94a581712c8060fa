/*
 * Wraps the Retrofit suggestion endpoints and unwraps each ApiResult with getOrThrow, so callers
 * receive plain values or an exception. Accept and reject use the same PUT and differ only in the
 * status body.
 */
package com.zaltafen.app.suggestions.data

import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.getOrThrow

class SuggestionsApi(private val suggestionsRestApi: SuggestionsRestApi) {

    suspend fun obtainExperienceSuggestion(): List<ExperienceSuggestionApiModel> {
        return suggestionsRestApi.obtainExperienceSuggestion().getOrThrow()
    }

    suspend fun rejectSuggestion(suggestionId: String) {
        val suggestionStatusApiModel = SuggestionStatusApiModel.rejected()
        suggestionsRestApi.setSuggestionStatus(suggestionId, suggestionStatusApiModel).getOrThrow()
    }

    suspend fun acceptSuggestion(suggestionId: String) {
        val suggestionStatusApiModel = SuggestionStatusApiModel.accepted()
        suggestionsRestApi.setSuggestionStatus(suggestionId, suggestionStatusApiModel).getOrThrow()
    }
}
