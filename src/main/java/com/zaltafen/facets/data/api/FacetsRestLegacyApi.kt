/*
 * Legacy Retrofit search requests, one for signed-in users and one without, each sending the
 * filter map, keyword and job title ids and returning SearchApiModel.
 */
package com.zaltafen.facets.data.api

import retrofit.http.GET
import retrofit.http.Query
import retrofit.http.QueryMap

@Deprecated("")
interface FacetsRestLegacyApi {

    @GET("/11/auth/offer")
    fun obtainSearchLogged(
        @QueryMap filters: Map<String, String>,
        @Query(value = "q", encodeValue = false) keyword: String?,
        @Query("saveSearch") saveSearch: Boolean = false,
        @Query("autocompleteJobTitleIds") autocompleteJobTitleIds: String?
    ): SearchApiModel

    @GET("/9/offer")
    fun obtainSearchUnLogged(
        @QueryMap filters: Map<String, String>,
        @Query(value = "q", encodeValue = false) keyword: String?,
        @Query("autocompleteJobTitleIds") autocompleteJobTitleIds: String?
    ): SearchApiModel
}
