/*
 * Domain contract for fetching a single offer by id, suspending until it returns.
 */
package com.zaltafen.aggregatoroffers.domain

import com.zaltafen.aggregatoroffers.domain.model.AggregatorOffer

interface AggregatorDataSource {
    suspend fun getOffer(id: String): AggregatorOffer
}
