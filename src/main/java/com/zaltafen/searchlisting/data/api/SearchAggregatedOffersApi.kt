/*
 * Declares the Retrofit endpoint that fetches aggregated offers, with each search filter passed as
 * an optional query parameter. Retrofit leaves out any parameter whose value is null, so callers
 * send only the filters that are set.
 */
package com.zaltafen.searchlisting.data.api

import com.zaltafen.base.network.retrofit.ApiResult
import com.zaltafen.searchlisting.data.model.AggregatedOffersApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchAggregatedOffersApi {

    /**
     * Returns the response wrapped in ApiResult. Multi-value filters arrive here already joined
     * into one string.
     */
    @GET("/2/m/aggregated-offers")
    suspend fun getOffers(
        @Query("keyword") keyword: String?,
        @Query("provinceValue") province: String?,
        @Query("categoryValue") category: String?,
        @Query("order") order: String?,
        @Query("sinceDate") sinceDate: String?,
        @Query("cities") cities: String?,
        @Query("salaryMinValue") salaryMin: String?,
        @Query("salaryPeriodValue") salaryPeriod: String?,
        @Query("studyValues") studies: String?,
        @Query("experienceMinValues") experiencesMin: String?,
        @Query("contractTypeValues") contractTypes: String?,
        @Query("workDayValues") workDays: String?,
    ): ApiResult<AggregatedOffersApiModel>
}
