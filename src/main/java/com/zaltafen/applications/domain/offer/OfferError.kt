/*
 * Failure cases for obtaining an offer: not found, or a wrapped exception.
 */
package com.zaltafen.applications.domain.offer

sealed class OfferError {
    data object NotFound : OfferError()
    data class Unknown(val e: Exception) : OfferError()
}
