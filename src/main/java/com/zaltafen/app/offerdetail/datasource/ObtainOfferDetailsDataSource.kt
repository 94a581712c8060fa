package com.zaltafen.app.offerdetail.datasource

import com.zaltafen.app.baselegacy.domain.model.Offer
import com.zaltafen.app.offerdetail.OfferError
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer

/**
 * Loads an offer's detail; a missing offer or a controlled API error comes back as a Left.
 */
interface ObtainOfferDetailsDataSource {
    /**
     * Only offerId is required; the other arguments may be null.
     */
    suspend fun obtainOffer(
        offerId: String,
        searchId: Long?,
        refererTrace: OfferReferer?,
        recommender: String?,
    ): Either<OfferError, Offer>
}
