/*
 * Declares two recommendation lookups, one by zone alone that yields OffersByRecommendations and
 * one by offer id and zone that yields a flat offer list, each reporting failure as the Either's
 * Throwable side.
 */
package com.zaltafen.recommendations.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.recommendations.domain.model.OffersByRecommendations

interface RecommendationsDataSource {
    suspend fun getRecommendations(
        zone: RecommendedOffersZone,
        offset: Int?,
        size: Int?
    ): Either<Throwable, OffersByRecommendations>

    suspend fun getRecommendations(
        offerId: String,
        zone: RecommendedOffersZone,
        offset: Int?,
        size: Int?
    ): Either<Throwable, List<OfferListItem.OfferItem>>
}
