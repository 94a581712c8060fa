/*
 * Declares the Retrofit endpoint that fetches one aggregated offer by id, wrapped in ApiResult.
 */
package com.zaltafen.aggregatoroffers.data.api

import com.zaltafen.aggregatoroffers.data.model.AggregatorOfferApiModel
import com.zaltafen.base.network.retrofit.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface AggregatorApi {
    @GET("/2/aggregated-offers/{id}")
    suspend fun getOffer(@Path("id") id: String): ApiResult<AggregatorOfferApiModel>
}
