package com.zaltafen.recommendations.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.offerlist.domain.OfferListItem

class ObtainRecommendationsByOfferUseCase(
    private val recommendationsDataSource: RecommendationsDataSource
) {
    suspend fun obtainRecommendations(
        offerId: String,
        zone: RecommendedOffersZone,
        referer: OfferReferer? = null,
        offset: Int? = null,
        size: Int? = null
    ): Either<Throwable, List<OfferListItem.OfferItem>> =
        useCase {
            // A failed data source result skips the mapping and comes back unchanged as the Left
            // side.
            recommendationsDataSource
                .getRecommendations(offerId, zone, offset, size)
                .map {
                    // At most the requested size is kept, or two when no size is given; fewer
                    // passes through as is, and an empty list stays empty.
                    it.take(size ?: 2).map { offerItem ->
                        if (referer != null) {
                            offerItem.copy(metadata = offerItem.metadata.copy(referer = referer))
                        } else {
                            offerItem
                        }
                    }
                }
        }
}
