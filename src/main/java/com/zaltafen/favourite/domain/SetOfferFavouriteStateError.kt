/*
 * Failure cases when changing favourite state: no session, or a wrapped cause.
 */
package com.zaltafen.favourite.domain

sealed interface SetOfferFavouriteStateError {
    data object NotLogged : SetOfferFavouriteStateError
    data class Unknown(private val e: Throwable) : SetOfferFavouriteStateError
}
