/*
 * Suspending contract to mark, unmark and page through favourite offers by page token.
 */
package com.zaltafen.favourite.domain

interface FavoritesDataSource {
    suspend fun setAsFavorite(offerId: String)
    suspend fun setAsNotFavorite(offerId: String)
    suspend fun getFavorites(page: String?): FavoritesPage
}
