/*
 * Retrofit interface whose calls run synchronously: a GET returns the recent-search envelope, and
 * a DELETE puts the search id into the path.
 */
package com.zaltafen.recentsearch.data.api

import retrofit.client.Response
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.Path

interface RecentSearchRestApi {

    @GET("/1/offers/search/recent-searches")
    fun obtainRecentSearches(): ObtainRecentSearchesResponseModel

    @DELETE("/1/candidate/unsavedsearches/{unsavedsearchesId}")
    fun deleteSearch(@Path("unsavedsearchesId") searchId: Long): Response
}
