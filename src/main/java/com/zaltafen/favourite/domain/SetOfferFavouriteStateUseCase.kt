/*
 * Sets or clears an offer's favourite mark for the logged-in user and reports the outcome as an
 * Either inside the useCase block. The session check runs first, so the data source is only called
 * when someone is logged in. Controlled API exceptions become Left values, with an unauthorized
 * response mapped to NotLogged.
 */
package com.zaltafen.favourite.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session

class SetOfferFavouriteStateUseCase(
    private val favoritesDataSource: FavoritesDataSource,
    private val session: Session
) {

    suspend fun changeOfferFavouriteState(offerId: String, isFavorite: Boolean) = useCase {
        when {
            !session.isLoggedIn() -> Either.Left(SetOfferFavouriteStateError.NotLogged)
            else -> {
                try {
                    if (isFavorite) {
                        favoritesDataSource.setAsFavorite(offerId)
                    } else {
                        favoritesDataSource.setAsNotFavorite(offerId)
                    }
                    Either.Right(Unit)
                } catch (e: Throwable) {
                    // A throwable that is not a controlled API exception fails the safe cast and
                    // is rethrown instead of being wrapped.
                    Either.Left(
                        (e as? ApiRuntimeControlledException)?.let(::catchError)
                            ?: throw e
                    )
                }
            }
        }
    }

    private fun catchError(e: ApiRuntimeControlledException) = run {
        if (e is ApiUnauthorizedException) SetOfferFavouriteStateError.NotLogged
        else SetOfferFavouriteStateError.Unknown(e)
    }
}
