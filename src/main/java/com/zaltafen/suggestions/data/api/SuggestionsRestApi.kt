/*
 * Declares the Retrofit endpoints for CV and sign-up suggestions, suggestion status updates and
 * job-position suggestions, with each suspend call returning an ApiResult for SuggestionsApi to
 * unwrap.
 */
package com.zaltafen.suggestions.data.api

import com.zaltafen.base.network.retrofit.ApiResult
import com.zaltafen.suggestions.data.model.JobDescriptionSuggestionRequestApiModel
import com.zaltafen.suggestions.data.model.JobDescriptionSuggestionResponseApiModel
import com.zaltafen.suggestions.data.model.JobPositionSuggestionApiModel
import com.zaltafen.suggestions.data.model.SuggestionStatusApiModel
import com.zaltafen.suggestions.data.model.SuggestionsApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SuggestionsRestApi {

    /**
     * A leading slash makes Retrofit resolve each path from the host root, so any path part of the
     * base URL is dropped.
     */
    @GET("/4/cv/suggestion")
    suspend fun obtainSuggestions(): ApiResult<SuggestionsApiModel>

    @GET("/4/signup/suggestion")
    suspend fun obtainSignUpSuggestions(): ApiResult<SuggestionsApiModel>

    /**
     * Retrofit URL-encodes both path values and substitutes them into the path. For example,
     * ("skill", "7") gives /2/cv/suggestion/skill/7/status. The response body is not read.
     */
    @PUT("/2/cv/suggestion/{suggestionType}/{suggestionId}/status")
    suspend fun setSuggestionStatus(
        @Path("suggestionType") suggestionType: String,
        @Path("suggestionId") suggestionId: String,
        @Body suggestionStatusApiModel: SuggestionStatusApiModel
    ): ApiResult<Unit>

    /**
     * Retrofit sends one jobPositionIds parameter per list element, so [a, b] gives
     * ?jobPositionIds=a&jobPositionIds=b. An empty list adds none, and a null jobPosition is left
     * out.
     */
    @GET("/1/jobposition/suggestion")
    suspend fun obtainJobPositionSuggestion(
        @Query("jobPositionIds") jobPositionIds: List<String>,
        @Query("jobPosition") jobPosition: String?,
    ): ApiResult<JobPositionSuggestionApiModel>

    /**
     * The request model travels as the JSON body.
     */
    @POST("/1/jobposition/description")
    suspend fun obtainJobDescriptionSuggestion(
        @Body suggestionDescriptionRequestApiModel: JobDescriptionSuggestionRequestApiModel
    ): ApiResult<JobDescriptionSuggestionResponseApiModel>
}
