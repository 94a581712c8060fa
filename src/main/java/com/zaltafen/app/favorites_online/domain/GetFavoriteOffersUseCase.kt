package com.zaltafen.app.favorites_online.domain

import com.zaltafen.app.favorites_online.domain.model.FavoritesPage
import com.zaltafen.base.coroutines.useCase

class GetFavoriteOffersUseCase(internal val favoritesDataSource: FavoritesDataSource) {

  // Skips empty pages until one has offers or there is no next page
  suspend fun getFavoriteOffers(pageToken: String?): FavoritesPage =
    useCase {
      var page = favoritesDataSource.getFavorites(pageToken)
      var nextPage = page.nextPage
      // Empty pages are skipped until one has offers or no next page is left, so an empty result
      // means none remain. Each skipped page costs one more request.
      while (page.offers.isEmpty() && nextPage != null) {
        page = favoritesDataSource.getFavorites(nextPage)
        nextPage = page.nextPage
      }
      page
    }
}
