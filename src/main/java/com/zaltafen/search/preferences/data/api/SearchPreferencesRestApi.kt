/*
 * Declares blocking Retrofit 1 endpoints that return models directly, with no suspend or result
 * wrapper; SearchPreferencesDataModule creates it from the Authenticated RestAdapter.
 */
package com.zaltafen.search.preferences.data.api

import com.zaltafen.search.preferences.data.model.CvPreferencesApiModel
import com.zaltafen.search.preferences.data.model.CvPreferencesApiModelV2
import com.zaltafen.search.preferences.data.model.OffersBySearchPreferencesApiResponse
import retrofit.http.GET
import retrofit.http.Query

interface SearchPreferencesRestApi {
    @GET("/1/candidate/offer-search/job-preferences")
    fun getCvPreferences(): CvPreferencesApiModel

    @GET("/2/candidate/offer-search/job-preferences")
    fun getCvPreferencesV2(): CvPreferencesApiModelV2

    /**
     * The paging values referer, next (nullable) and pageSize go as query parameters.
     */
    @GET("/2/offers/by-search-preferences")
    fun getOffersBySearchPreferences(
        @Query("referer") referer: String,
        @Query("next") next: String?,
        @Query("pageSize") pageSize: Int
    ): OffersBySearchPreferencesApiResponse
}
