/*
 * Retrofit declaration of the suggestion endpoints. A GET lists experience suggestions and a PUT
 * sets one suggestion's status, with both results wrapped in ApiResult for SuggestionsApi to
 * unwrap.
 */
package com.zaltafen.app.suggestions.data

import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.ApiResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface SuggestionsRestApi {

    @GET("/1/cv/suggestion/experience")
    suspend fun obtainExperienceSuggestion(): ApiResult<List<ExperienceSuggestionApiModel>>

    @PUT("/1/cv/suggestion/{suggestionId}/status")
    suspend fun setSuggestionStatus(
        @Path("suggestionId") suggestionId: String,
        @Body body: SuggestionStatusApiModel
    ): ApiResult<Unit>
}
