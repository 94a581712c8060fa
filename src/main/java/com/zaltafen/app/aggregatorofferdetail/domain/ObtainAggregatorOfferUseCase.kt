/*
 * Loads one aggregator offer by id from the data source, running the call through the shared
 * useCase helper; it must be called from a coroutine.
 */
package com.zaltafen.app.aggregatorofferdetail.domain

import com.zaltafen.app.base.domain.model.AggregatorOffer
import com.zaltafen.app.search.datasource.AggregatorDataSource
import com.zaltafen.base.coroutines.useCase

class ObtainAggregatorOfferUseCase(private val aggregatorDataSource: AggregatorDataSource) {

    suspend fun loadOffer(aggregatorOfferId: String): AggregatorOffer {
        return useCase { aggregatorDataSource.getOffer(aggregatorOfferId) }
    }

}
