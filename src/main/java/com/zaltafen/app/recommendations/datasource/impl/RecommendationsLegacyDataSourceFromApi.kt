/*
 * Fetches recommended offers for a zone from the REST API and turns them into legacy offer list
 * items. getRecommendations builds a single zone query parameter and hands it to
 * requestToNetLegacy, which makes the network call on the IO dispatcher. The response's
 * recommendedType and refererTrace then go to the mapper as the recommender and a custom referer
 * for the offers.
 */
package com.zaltafen.app.recommendations.datasource.impl

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.recommendations.domain.RecommendationsLegacyDataSource
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import com.zaltafen.searchlisting.data.mapper.OfferItemApiLegacyMapper

import kotlinx.coroutines.withContext

class RecommendationsLegacyDataSourceFromApi(
    private val restApi: RestApi,
    private val mapper: OfferItemApiLegacyMapper
) : RecommendationsLegacyDataSource {

    override suspend fun getRecommendations(
        zone: RecommendedOffersZone
    ): List<OffersListLegacyItem.OfferItem> {
        // The value sent is zone.name under the key zone, so the query has exactly one entry.
        val queryParams = mapOf(ZONE to zone.name)
        return requestToNetLegacy(queryParams)
    }

    private suspend fun requestToNetLegacy(queryParams: Map<String, String>): List<OffersListLegacyItem.OfferItem> {
        // Only the network call moves to IO, and any exception it throws reaches the caller
        // because nothing here catches it.
        val response = withContext(DispatchersProvider.io) {
            restApi.obtainRecommendationsLegacy(queryParams)
        }
        // Mapping runs after withContext returns, on the calling coroutine's dispatcher.
        return mapper.mapOffers(
            offers = response.recommendations,
            recommender = response.recommendedType,
            referer = OfferReferer.Custom(response.refererTrace)
        )
    }

    private companion object {
        const val ZONE = "zone"
    }
}
