/*
 * Implements the domain FavoritesDataSource on top of FavouriteRestApi. Each call forwards the
 * offer id or page to the REST endpoint.
 */
package com.zaltafen.favourite.data

import com.zaltafen.favourite.data.api.FavouriteRestApi
import com.zaltafen.favourite.data.mapper.FavoritesPageApiModelMapper
import com.zaltafen.favourite.domain.FavoritesDataSource
import com.zaltafen.favourite.domain.FavoritesPage

class FavoritesApiDataSource(private val restApi: FavouriteRestApi, private val favoritesPageApiModelMapper: FavoritesPageApiModelMapper) :
    FavoritesDataSource {

    override suspend fun setAsFavorite(offerId: String) {
        restApi.putFavorite(offerId)
    }

    override suspend fun setAsNotFavorite(offerId: String) {
        restApi.removeFavorite(offerId)
    }

    override suspend fun getFavorites(page: String?): FavoritesPage {
        // The page token, null included, goes to the API as is, and the mapper turns the response
        // into a FavoritesPage.
        return favoritesPageApiModelMapper.toModel(restApi.getFavorites(page))
    }
}
