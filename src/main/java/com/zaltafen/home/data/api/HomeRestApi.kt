/*
 * Retrofit endpoint that returns the recent-search section synchronously as a parsed model.
 */
package com.zaltafen.home.data.api

import retrofit.http.GET

internal interface HomeRestApi {

    @GET("/1/offer-search/last-recent-search")
    fun homeRecentSearchOffers(): HomeRecentSearchSectionApiModel
}
