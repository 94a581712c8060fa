/*
 * Declares two Retrofit GET calls to the same recommendations endpoint, one with an offerCode
 * query and one without. Both return the parsed body synchronously, so callers must run them off
 * the main thread.
 */
package com.zaltafen.recommendations.data

import com.zaltafen.recommendations.data.model.RecommendationsApiModel
import retrofit.http.GET
import retrofit.http.Query

interface RecommendationsRestApi {

    @GET("/1/offer-search/recommendations")
    fun obtainRecommendations(
        @Query("offerCode") offerCode: String,
        @Query("zone") zone: String,
        @Query("offset") offset: Int?,
        @Query("size") size: Int?
    ): RecommendationsApiModel

    @GET("/1/offer-search/recommendations")
    fun obtainRecommendations(
        @Query("zone") zone: String,
        @Query("offset") offset: Int?,
        @Query("size") size: Int?
    ): RecommendationsApiModel
}
