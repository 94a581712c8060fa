/*
 * Contract for loading favorite offers page by page using a token, and for marking or unmarking a
 * single offer by id.
 */
package com.zaltafen.app.favorites_online.domain

import com.zaltafen.app.favorites_online.domain.model.FavoritesPage

interface FavoritesDataSource {

  suspend fun getFavorites(page: String?): FavoritesPage

  suspend fun setAsFavorite(offerId: String)

  suspend fun setAsNotFavorite(offerId: String)
}
