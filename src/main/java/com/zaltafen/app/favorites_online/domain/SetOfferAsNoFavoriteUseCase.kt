/*
 * Removes an offer from the logged-in candidate's favorites, mirroring the set-as-favorite flow
 * and its error wrapping.
 */
package com.zaltafen.app.favorites_online.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.session.Session

class SetOfferAsNoFavoriteUseCase(
  private val session: Session,
  private val favoritesDataSource: FavoritesDataSource
) {

  suspend fun setOfferAsNoFavorite(offerId: String) =
    useCase {
      session.loggedCandidateId?.let {
        try {
          favoritesDataSource.setAsNotFavorite(offerId)
        } catch (e: ApiRuntimeControlledException) {
          // Only ApiRuntimeControlledException is wrapped here; any other exception propagates
          // unchanged.
          throw FavoriteStateChangeException(e, offerId)
        }
      }
    }
}
