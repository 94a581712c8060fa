/*
 * Gives access to aggregator offers through a blocking search by query and a suspending lookup by
 * id.
 */
package com.zaltafen.app.search.datasource

import com.zaltafen.app.base.domain.model.AggregatorOffer
import com.zaltafen.feature.search.domain.QueryOffer

interface AggregatorDataSource {
    fun searchBlocking(query: QueryOffer): List<AggregatorOffer>

    suspend fun getOffer(id: String): AggregatorOffer
}
