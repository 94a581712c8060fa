/*
 * Retrofit declarations for the offer-search endpoints. Every method is a blocking call that
 * returns the raw search result model, so callers must run it off the main thread. Variants named
 * LoggedIn target the authenticated path, and the anonymous search targets a separate path. The
 * value for "q" is sent without URL encoding, so callers must pass text that is already encoded.
 */
package com.zaltafen.search.data.api

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.search.data.model.OffersSearchResultApiModel
import retrofit.http.GET
import retrofit.http.Query
import retrofit.http.QueryMap

interface SearchOffersRestApi {

    @GET("/11/auth/offer")
    fun searchOffersByParametersLoggedIn(
        @QueryMap queryMap: Map<String, String>,
        @Query(value = "q", encodeValue = false) query: String?
    ): OffersSearchResultApiModel


    @GET("/9/offer")
    fun searchOffersByParametersAnonymous(
        @QueryMap queryMap: Map<String, String>,
        @Query(value = "q", encodeValue = false) query: String?
    ): OffersSearchResultApiModel

    /**
     * Loads the offers for a saved alert. The saveSearch flag is sent as a query parameter next to
     * the alert id.
     */
    @GET("/11/auth/offer")
    fun getSearchParametersByAlertIdLoggedIn(
        @Query("alertId") alertId: Long,
        @QueryMap queryMap: Map<String, String>,
        @Query("saveSearch") saveSearch: Boolean
    ): OffersSearchResultApiModel

    @GET("/11/auth/offer")
    fun searchOffersById(
        @Query("savedSearchId") searchId: Long,
        @QueryMap queryMap: Map<String, String>
    ): OffersSearchResultApiModel

    /**
     * sinceDate is non-null, so this call always sends it.
     */
    @GET("/11/auth/offer")
    @Deprecated("")
    fun searchOffersByRecentSearchIdLoggedIn(
        @Query("savedSearchId") recentSearchId: Long,
        @Query("zonaTracy") referrer: OfferReferer?,
        @Query("emph") emph: String?,
        @Query("page") page: Int,
        @Query("maxResults") maxResults: Int,
        @Query("order") order: String?,
        @Query("sinceDate") sinceDate: String
    ): OffersSearchResultApiModel
}
