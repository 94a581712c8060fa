/*
 * Looks up legacy offer items for a zone and returns a plain list with no Either wrapper.
 */
package com.zaltafen.recommendations.domain

import com.zaltafen.offerlist.domain.OffersListLegacyItem

interface RecommendationsLegacyDataSource {
    suspend fun getRecommendations(
        zone: RecommendedOffersZone
    ): List<OffersListLegacyItem.OfferItem>
}
