/*
 * Passes a zone, with its optional offset and size, straight to the data source inside useCase and
 * returns that source's Either result as given.
 */
package com.zaltafen.recommendations.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.recommendations.domain.model.OffersByRecommendations

class ObtainRecommendationsUseCase(
    private val recommendationsDataSource: RecommendationsDataSource
) {
    suspend fun obtainRecommendations(
        zone: RecommendedOffersZone,
        offset: Int? = null,
        size: Int? = null
    ): Either<Throwable, OffersByRecommendations> =
        useCase {
            // A null offset or size reaches the source unchanged, because no default is applied
            // here.
            recommendationsDataSource.getRecommendations(zone, offset, size)
        }
}
