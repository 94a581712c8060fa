/*
 * Models the failures of obtaining an offer's detail; NotFound is its only case.
 */
package com.zaltafen.offer.domain.model

sealed interface ObtainOfferDetailError {

    data object NotFound : ObtainOfferDetailError
}
