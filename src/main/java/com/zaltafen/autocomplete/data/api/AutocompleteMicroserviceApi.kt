/*
 * Declares blocking HTTP endpoints under /v2. Each sends the typed text as the "prefix" query
 * parameter and returns suggestion models for companies, skills, training centers or a general
 * search.
 */
package com.zaltafen.autocomplete.data.api

import com.zaltafen.autocomplete.data.model.AutocompleteSuggestionApiModel
import retrofit.http.GET
import retrofit.http.Query

interface AutocompleteMicroserviceApi {

    @GET("/v2/companies")
    fun autocompleteCompany(@Query("prefix") value: String): List<AutocompleteSuggestionApiModel>

    @GET("/v2/skills")
    fun autocompleteSkill(@Query("prefix") value: String): List<AutocompleteSuggestionApiModel>

    @GET("/v2/training-centers")
    fun autocompleteCenter(@Query("prefix") value: String): List<AutocompleteSuggestionApiModel>

    /**
     * Only this search endpoint also sends a cap on the number of results, as "max_results".
     */
    @GET("/v2/search")
    fun autocompleteJobTitles(
        @Query("prefix") prefix: String,
        @Query("max_results") maxResults: Int
    ): List<AutocompleteSuggestionApiModel>
}
