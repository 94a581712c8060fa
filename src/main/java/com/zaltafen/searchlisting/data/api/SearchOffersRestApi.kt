/*
 * Retrofit interface for offer search in which every method is a blocking GET returning
 * OffersSearchResultApiModel. Logged-in variants call /11/auth/offer and anonymous ones call
 * /9/offer. Each selects the search by a free-form parameter map, a saved search id or an alert
 * id.
 */
package com.zaltafen.searchlisting.data.api

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.searchlisting.data.model.OffersSearchResultApiModel

import retrofit.http.GET
import retrofit.http.Query
import retrofit.http.QueryMap

interface SearchOffersRestApi {

    /**
     * The q value is sent without URL encoding, so callers must pass it already encoded; a null
     * query is left out of the request.
     */
    @GET("/11/auth/offer")
    fun searchOffersByParametersLoggedIn(
            @QueryMap queryParameters: Map<String, String>,
            @Query(value = "q", encodeValue = false) query: String?
    ): OffersSearchResultApiModel

    /**
     * Nullable referrer, emph and order are omitted when null, while page, maxResults and
     * sinceDate are always sent.
     */
    @GET("/11/auth/offer")
    fun searchOffersByRecentSearchIdLoggedIn(
        @Query("savedSearchId") recentSearchId: Long,
        @Query("zonaTracy") referrer: OfferReferer?,
        @Query("emph") emph: String?,
        @Query("page" ) page :Int,
        @Query("maxResults") maxResults: Int,
        @Query("order") order: String?,
        @Query("sinceDate") sinceDate: String,
    ): OffersSearchResultApiModel

    @GET("/9/offer")
    fun searchOffersByParametersAnonymous(
            @QueryMap queryParameters: Map<String, String>,
            @Query(value = "q", encodeValue = false) query: String?
    ): OffersSearchResultApiModel

    @GET("/11/auth/offer")
    fun getSearchParametersByAlertIdLoggedIn(
            @Query("alertId") searchId: Long
    ): OffersSearchResultApiModel

    @GET("/11/auth/offer")
    fun getSearchParametersBySearchIdLoggedIn(
        @Query("savedSearchId") searchId: Long
    ): OffersSearchResultApiModel

    @GET("/9/offer")
    fun getSearchParametersByAlertIdAnonymous(
        @Query("alertId") searchId: Long
    ): OffersSearchResultApiModel
}
