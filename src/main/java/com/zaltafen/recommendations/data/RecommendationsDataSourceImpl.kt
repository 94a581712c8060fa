/*
 * Fetches recommended offers from the REST API and converts them into offer list items. Each
 * overload runs the blocking request on the IO dispatcher and turns any error thrown by the
 * request into Either.Left. On success, the shared mapper turns the response into domain items
 * returned as Either.Right. The offer-based overload returns only the list, while the zone-only
 * overload also carries the response's hasMoreRecommendations flag for paging.
 */
package com.zaltafen.recommendations.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.recommendations.data.model.RecommendationsApiModel
import com.zaltafen.recommendations.domain.RecommendationsDataSource
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import com.zaltafen.recommendations.domain.model.OffersByRecommendations
import kotlinx.coroutines.withContext

class RecommendationsDataSourceImpl(
    private val recommendationsRestApi: RecommendationsRestApi,
    private val mapper: RecommendationsOfferListOfferItemApiMapper
) : RecommendationsDataSource {

    override suspend fun getRecommendations(
        offerId: String,
        zone: RecommendedOffersZone,
        offset: Int?,
        size: Int?
    ): Either<Throwable, List<OfferListItem.OfferItem>> {
        // Only the request is guarded; mapping failures propagate to the caller
        val recommendationsApiModel = try {
            // The API call blocks until the response is parsed, so it is moved off the caller's
            // dispatcher.
            withContext(DispatchersProvider.io) {
                recommendationsRestApi.obtainRecommendations(offerId, zone.name, offset, size)
            }
        } catch (e: Throwable) {
            // This return leaves getRecommendations itself, so mapping below runs only after a
            // successful request.
            return Either.Left(e)
        }
        return Either.Right(mapOffers(recommendationsApiModel))
    }

    override suspend fun getRecommendations(
        zone: RecommendedOffersZone, offset: Int?, size: Int?
    ): Either<Throwable, OffersByRecommendations> {
        val recommendationsApiModel = try {
            withContext(DispatchersProvider.io) {
                // Same request without an offer code; in both overloads the zone is sent as its
                // enum constant name.
                recommendationsRestApi.obtainRecommendations(zone.name, offset, size)
            }
        } catch (e: Throwable) {
            return Either.Left(e)
        }
        val recommendations = OffersByRecommendations(
            mapOffers(recommendationsApiModel), recommendationsApiModel.hasMoreRecommendations
        )
        return Either.Right(recommendations)
    }

    private fun mapOffers(recommendationsApiModel: RecommendationsApiModel): List<OfferListItem.OfferItem> {
        return mapper.mapRecommendations(recommendationsApiModel)
    }
}
