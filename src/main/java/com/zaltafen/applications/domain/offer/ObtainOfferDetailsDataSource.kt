/*
 * Loads an offer's details by id, returning either an OfferError or the offer's search-relevant
 * parameters.
 */
package com.zaltafen.applications.domain.offer

import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer

interface ObtainOfferDetailsDataSource {
    suspend fun obtainOffer(
        offerId: String,
        referer: OfferReferer
    ): Either<OfferError, ApplicationOfferDetailParams>
}
