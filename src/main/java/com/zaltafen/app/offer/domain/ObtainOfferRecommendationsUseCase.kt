/*
 * Fetches recommended offers for a given zone from the legacy recommendations source, with the
 * call wrapped in useCase and offer authors flagged withoutAds opting out.
 */
package com.zaltafen.app.offer.domain

import com.zaltafen.app.baselegacy.domain.model.Offer
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.recommendations.domain.RecommendationsLegacyDataSource
import com.zaltafen.recommendations.domain.RecommendedOffersZone

class ObtainOfferRecommendationsUseCase(
    private val recommendationsLegacyDataSource: RecommendationsLegacyDataSource,
) {
    suspend fun obtain(offer: Offer, zone: RecommendedOffersZone): List<OffersListLegacyItem.OfferItem> = useCase {
        // An author flagged withoutAds gets an empty list, and the data source is never queried
        // for that offer.
        if (offer.author.withoutAds) {
            emptyList()
        } else {
            recommendationsLegacyDataSource.getRecommendations(zone)
        }
    }
}
