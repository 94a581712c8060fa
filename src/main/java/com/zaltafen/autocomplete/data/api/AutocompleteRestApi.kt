/*
 * Declares the suspend Retrofit GET calls for autocomplete. Most send the typed text as the prefix
 * query parameter, along with an optional cap on results, and get back a deserialized list. One
 * call instead fetches a single location by a city id placed in the path.
 */
package com.zaltafen.autocomplete.data.api

import com.zaltafen.autocomplete.data.model.AutocompleteLocationApiModel
import com.zaltafen.autocomplete.data.model.AutocompleteOfferSearchLocationApiModel
import com.zaltafen.autocomplete.data.model.AutocompleteSuggestionApiModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AutocompleteRestApi {
    @GET("/1/autocomplete/job-titles")
    suspend fun autocompleteJobTitles(@Query("prefix") prefix: String, @Query("max_results") maxResults: Int): List<AutocompleteSuggestionApiModel>

    @GET("/1/autocomplete/companies")
    suspend fun autocompleteCompanies(@Query("prefix") prefix: String, @Query("max_results") maxResults: Int?): List<AutocompleteSuggestionApiModel>

    @GET("/1/autocomplete/skills")
    suspend fun autocompleteSkills(@Query("prefix") prefix: String, @Query("max_results") maxResults: Int?): List<AutocompleteSuggestionApiModel>

    @GET("/1/autocomplete/training-centers")
    suspend fun autocompleteTrainingCenters(@Query("prefix") prefix: String, @Query("max_results") maxResults: Int?): List<AutocompleteSuggestionApiModel>

    @GET("/1/autocomplete/offer-search")
    suspend fun autocompleteOfferSearch(@Query("prefix") prefix: String, @Query("max_results") maxResults: Int?): List<AutocompleteSuggestionApiModel>

    /**
     * Unlike the suggestion calls, this path sits under /1/candidates and returns location
     * records. Their type field is what AutocompleteOfferSearchLocationApiMapper switches on.
     */
    @GET("/1/candidates/autocomplete/offer-search-locations")
    suspend fun autocompleteOfferSearchLocations(
        @Query("prefix") prefix: String,
        @Query("max_results") maxResults: Int?
    ): List<AutocompleteOfferSearchLocationApiModel>

    /**
     * cityId fills the {cityId} path segment, and the response is one object rather than a list.
     */
    @GET("/1/candidates/locations/cities/{cityId}")
    suspend fun autocompleteLocationsByCity(@Path("cityId") cityId: Int): AutocompleteLocationApiModel
}
