/*
 * Fetches recommended offers from the REST API and turns them into offer-list items. Both
 * overloads only build a query map and pass it to requestToNet. That method runs the network call
 * on the IO dispatcher, then maps the response.
 */
package com.zaltafen.app.recommendations.datasource.impl

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.recommendations.domain.RecommendationsLegacyDataSource
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import com.zaltafen.searchlisting.data.mapper.OfferItemApiMapper

import kotlinx.coroutines.withContext

class RecommendationsDataSourceFromApi(
    private val restApi: RestApi,
    private val mapper: OfferItemApiMapper
) : RecommendationsLegacyDataSource {

    override suspend fun getRecommendations(zone: RecommendedOffersZone): List<OffersListLegacyItem.OfferItem> {
        val params = mapOf(
            "zone" to zone.name
        )

        return requestToNet(params)
    }

    /**
     * This overload is not part of RecommendationsLegacyDataSource, so it is reachable only
     * through this concrete type. Its offerId is sent under the key offerCode.
     */
    suspend fun getRecommendations(offerId: String, zone: RecommendedOffersZone): List<OffersListLegacyItem.OfferItem> {
        val params = mapOf(
            "offerCode" to offerId,
            "zone" to zone.name
        )

        return requestToNet(params)
    }

    /**
     * The mapper receives the response's recommendedType along with the offers, and its
     * refererTrace wrapped as a custom OfferReferer.
     */
    private suspend fun requestToNet(params: Map<String, String>): List<OffersListLegacyItem.OfferItem> {
        // Only the request moves to the IO dispatcher. Mapping runs after withContext returns, in
        // the caller's context.
        val responseFromNetwork = withContext(DispatchersProvider.io) {
            restApi.obtainRecommendations(params)
        }
        // Mapping
        return mapper.mapOffers(
            offers = responseFromNetwork.recommendations,
            recommender = responseFromNetwork.recommendedType,
            referer = OfferReferer.Custom(responseFromNetwork.refererTrace)
        )
    }
}
