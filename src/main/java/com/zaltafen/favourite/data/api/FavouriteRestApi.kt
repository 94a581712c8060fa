/*
 * Retrofit interface to mark or unmark an offer as favourite and to fetch a page of favourite
 * offers. These are blocking calls, not suspending ones.
 */
package com.zaltafen.favourite.data.api

import com.zaltafen.favourite.data.FavoritesPageApiModel
import retrofit.client.Response
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query

interface FavouriteRestApi {

    @PUT("/1/offers/{offerId}/favorite")
    fun putFavorite(@Path("offerId") offerId: String): Response

    @DELETE("/1/offers/{offerId}/favorite")
    fun removeFavorite(@Path("offerId") offerId: String): Response

    /**
     * Retrofit leaves the page parameter out of the URL when it is null.
     */
    @GET("/1/favoriteoffers")
    fun getFavorites(@Query("page") page : String?): FavoritesPageApiModel

}
