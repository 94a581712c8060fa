/*
 * Synchronous Retrofit interface that fetches one offer's parameters by its id.
 */
package com.zaltafen.applications.data.offer

import retrofit.http.GET
import retrofit.http.Path
import retrofit.http.Query

interface ApplicationOfferParamsRestApi {

  companion object { }

  /**
   * A null refererTrace leaves that query parameter out, and device defaults to movil when the
   * caller omits it.
   */
  @GET("/9/mobile/offer/{offerId}")
  fun obtainUserLoggedOffer(
    @Path("offerId") offerId: String,
    @Query("refererTrace") refererTrace: String?,
    @Query("device") device: String = "movil"
  ): ApplicationOfferParamsApiModel
}
