/*
 * Declares one suspending Retrofit 2 call that fetches job-title suggestions for a prefix, with
 * the result count capped by maxResults.
 */
package com.zaltafen.autocomplete.data.api

import com.zaltafen.autocomplete.data.model.AutocompleteSuggestionApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface MsAutocompleteJobTitleRestApi {

    @GET("/1/autocomplete/job-titles")
    suspend fun autocompleteJobTitles(
        @Query("prefix") prefix: String,
        @Query("max_results") maxResults: Int
    ): List<AutocompleteSuggestionApiModel>
}
