/*
 * Loads one offer by id by delegating to the injected AggregatorDataSource, with the call run
 * inside the shared useCase wrapper.
 */
package com.zaltafen.aggregatoroffers.domain

import com.zaltafen.aggregatoroffers.domain.model.AggregatorOffer
import com.zaltafen.base.coroutines.useCase

class ObtainAggregatorOfferUseCase(private val aggregatorDataSource: AggregatorDataSource) {

    suspend fun loadOffer(aggregatorOfferId: String): AggregatorOffer = useCase {
        aggregatorDataSource.getOffer(aggregatorOfferId)
    }
}
