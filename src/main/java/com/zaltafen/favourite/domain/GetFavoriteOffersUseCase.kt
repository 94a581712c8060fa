package com.zaltafen.favourite.domain

import com.zaltafen.base.coroutines.useCase

/**
 * Returns the first non-empty page, or the final page, which may be empty.
 */
class GetFavoriteOffersUseCase(private val favoritesDataSource: FavoritesDataSource) {

    // Skips empty pages until one with offers or the last page is reached
    suspend fun getFavoriteOffers(pageToken: String?): FavoritesPage = useCase {
        var nextNid = pageToken
        // Each pass fetches one more page; a data source whose next-page token never becomes null
        // would keep this loop running.
        var page = favoritesDataSource.getFavorites(nextNid)
        nextNid = page.nextPage
        while (page.offers.isEmpty() && nextNid != null) {
            page = favoritesDataSource.getFavorites(nextNid)
            nextNid = page.nextPage
        }
        page
    }
}
