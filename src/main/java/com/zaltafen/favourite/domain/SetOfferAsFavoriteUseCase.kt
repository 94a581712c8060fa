/*
 * Marks an offer as favourite for the logged-in candidate inside the useCase wrapper. Controlled
 * API failures are rethrown as FavoriteStateChangeException carrying the offer id.
 */
package com.zaltafen.favourite.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.session.Session

@Deprecated("Replace to use V3!")
class SetOfferAsFavoriteUseCase(
    private val session: Session,
    private val favoritesDataSource: FavoritesDataSource
) {

    suspend fun setOfferAsFavorite(offerId: String) = useCase {
        // Nothing to do without a logged-in candidate
        session.loggedCandidateId ?: return@useCase null

        val offerIdExceptionSafe = offerId
        try {
            favoritesDataSource.setAsFavorite(offerIdExceptionSafe)
        } catch (cause: ApiRuntimeControlledException) {
            // Other exception types propagate unchanged.
            throw FavoriteStateChangeException(cause, offerIdExceptionSafe)
        }
    }
}
