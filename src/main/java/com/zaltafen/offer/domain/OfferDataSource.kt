/*
 * Contract for loading one offer's detail, which returns either an ObtainOfferDetailError or the
 * OfferDetail itself.
 */
package com.zaltafen.offer.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.offer.domain.model.ObtainOfferDetailError
import com.zaltafen.offer.domain.model.OfferDetail

interface OfferDataSource {
  suspend fun obtainOfferDetail(
    offerId: String,
    searchId: Long?,
    referer: OfferReferer?,
    recommender: String?
  ): Either<ObtainOfferDetailError, OfferDetail>
}
