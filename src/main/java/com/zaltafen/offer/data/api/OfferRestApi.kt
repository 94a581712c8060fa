/*
 * Declares the Retrofit GET endpoints for offer detail: an authenticated one under a mobile path
 * and an anonymous one, each returning its own response model. Both share the same query
 * parameters, and device defaults to "movil" when Kotlin callers omit it.
 */
package com.zaltafen.offer.data.api

import com.zaltafen.offer.data.model.OfferDetailApiModel
import com.zaltafen.offer.data.model.OfferDetailAuthApiModel

import retrofit.http.GET
import retrofit.http.Path
import retrofit.http.Query

interface OfferRestApi {

    /**
     * Null query values are left out of the request, so a missing referer, search id or
     * recommender sends no parameter.
     */
    @GET("/9/mobile/offer/{offerId}")
    fun obtainLoggedOfferDetail(
        @Path("offerId") offerId: String,
        @Query("refererTrace") refererTrace: String?,
        @Query("idSearch") searchId: Long?,
        @Query("recommender") recommender: String?,
        @Query("device") device: String = "movil"
    ): OfferDetailAuthApiModel

    @GET("/8/offer/{offerId}")
    fun obtainNotLoggedOfferDetail(
        @Path("offerId") offerId: String,
        @Query("refererTrace") refererTrace: String?,
        @Query("idSearch") searchId: Long?,
        @Query("recommender") recommender: String?,
        @Query("device") device: String = "movil"
    ): OfferDetailApiModel
}
