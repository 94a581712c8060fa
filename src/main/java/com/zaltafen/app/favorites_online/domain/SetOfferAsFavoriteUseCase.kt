/*
 * Marks an offer as favorite for the logged-in candidate. A controlled API failure is rethrown as
 * FavoriteStateChangeException carrying the offer id.
 */
package com.zaltafen.app.favorites_online.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.session.Session

class SetOfferAsFavoriteUseCase(
  private val session: Session,
  private val favoritesDataSource: FavoritesDataSource
) {

  suspend fun setOfferAsFavorite(offerId: String) =
    useCase {
      // With no logged-in candidate the data source is never called, and the block yields null.
      session.loggedCandidateId?.let {
        try {
          favoritesDataSource.setAsFavorite(offerId)
        } catch (e: ApiRuntimeControlledException) {
          throw FavoriteStateChangeException(e, offerId)
        }
      }
    }
}
