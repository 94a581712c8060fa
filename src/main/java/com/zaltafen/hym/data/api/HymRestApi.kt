/*
 * Declares a Retrofit call that fetches the candidate's match for one offer code.
 */
package com.zaltafen.hym.data.api

import com.zaltafen.hym.data.model.OfferMatchApiModel
import retrofit.http.GET
import retrofit.http.Path
import retrofit.http.Query

interface HymRestApi {

    /**
     * Runs synchronously; a null algorithm omits the query parameter.
     */
    @GET("/1/candidate/match/{offerCode}")
    fun getOfferMatch(@Path("offerCode") offerCode: String,
                      @Query("algorithm") algorithm: String?): OfferMatchApiModel
}
