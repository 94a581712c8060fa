/*
 * Failure kinds for loading an offer: missing, or any other wrapped exception.
 */
package com.zaltafen.app.offerdetail

sealed class OfferError {
    data object NotFound : OfferError()

    data class Unknown(
        val e: Exception
    ) : OfferError()
}
