/*
 * Implements FavoritesDataSource on top of RestApi. Marking and unmarking an offer call the
 * matching endpoint with its id, and fetching passes a page token to getFavorites and maps the
 * reply with FavoritesPageApiModelMapper.
 */
package com.zaltafen.app.favorites_online.data

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.favorites_online.domain.FavoritesDataSource
import com.zaltafen.app.favorites_online.domain.model.FavoritesPage

class FavoritesApiDataSource(
    private val restApi: RestApi,
    private val favoritesPageApiModelMapper: FavoritesPageApiModelMapper,
) : FavoritesDataSource {

    /**
     * The restApi response is not read.
     */
    override suspend fun setAsFavorite(offerId: String) {
        restApi.putFavorite(offerId)
    }

    override suspend fun setAsNotFavorite(offerId: String) {
        restApi.removeFavorite(offerId)
    }


    /**
     * page is passed through unchanged, null included; any exception from the call or from the
     * mapper reaches the caller.
     */
    suspend override fun getFavorites(page: String?): FavoritesPage =
        restApi.getFavorites(page).let(favoritesPageApiModelMapper::toModel)

}
