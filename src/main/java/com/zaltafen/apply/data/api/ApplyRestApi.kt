/*
 * Retrofit endpoints for fetching a registration's application questions, submitting an
 * application and recording an external apply; each call runs synchronously on the calling thread.
 */
package com.zaltafen.apply.data.api

import com.zaltafen.apply.data.api.model.OfferApplicationDataApiModel
import com.zaltafen.apply.data.api.model.OfferPerformApplyApiModel
import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.Path
import retrofit.http.Query

interface ApplyRestApi {

    @GET("/3/mobile/registration/{registrationId}")
    fun getOfferApplicationData(
            @Path("registrationId") registrationId: String
    ): OfferApplicationDataApiModel

    /**
     * Retrofit leaves a null refererTrace or recommender out of the query, and the raw Response
     * comes back instead of a parsed body.
     */
    @POST("/4/offer/{offerId}/application")
    fun performApply(
            @Path("offerId") offerId: String,
            @Query("refererTrace") refererTrace: String?,
            @Query("recommender") recommender: String?,
            @Body body: OfferPerformApplyApiModel): Response

    @POST("/1/offer/{offerCode}/application/external")
    fun externalApplyHit(
            @Path("offerCode") offerCode: String
    ): Response
}
