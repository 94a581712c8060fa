package com.zaltafen.favourite.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.session.Session

@Deprecated("Use SetOfferFavouriteStateUseCase instead")
internal class SetOfferAsNoFavoriteUseCase(
    private val session: Session,
    private val favoritesDataSource: FavoritesDataSource
) {

    suspend fun setOfferAsNoFavorite(offerId: String) = useCase {
        // With no logged candidate the block returns null and the data source is never called.
        session.loggedCandidateId ?: return@useCase null
        try {
            favoritesDataSource.setAsNotFavorite(offerId)
        } catch (e: ApiRuntimeControlledException) {
            // Controlled API errors are rethrown wrapped with the offer id; any other exception
            // propagates unchanged.
            throw FavoriteStateChangeException(e, offerId)
        }
    }

}
