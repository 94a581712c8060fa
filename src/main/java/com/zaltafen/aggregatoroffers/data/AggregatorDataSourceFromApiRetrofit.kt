/*
 * Fetches one aggregator offer by id from the API and converts the response into the domain model.
 */
package com.zaltafen.aggregatoroffers.data

import com.zaltafen.aggregatoroffers.data.api.AggregatorApi
import com.zaltafen.aggregatoroffers.data.mapper.AggregatorOffersMapper
import com.zaltafen.aggregatoroffers.domain.AggregatorDataSource
import com.zaltafen.aggregatoroffers.domain.model.AggregatorOffer
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.network.retrofit.getOrThrow
import kotlinx.coroutines.withContext

internal class AggregatorDataSourceFromApiRetrofit(
    private val aggregatorApi: AggregatorApi,
    private val aggregatorOffersMapper: AggregatorOffersMapper
) : AggregatorDataSource {

    override suspend fun getOffer(id: String): AggregatorOffer {
        // The network call and getOrThrow run on the IO dispatcher. Any exception thrown there
        // propagates out of withContext, so the mapper is not reached. The mapping itself runs
        // back in the caller's context.
        val source = withContext(DispatchersProvider.io) {
            aggregatorApi.getOffer(id).getOrThrow()
        }
        return aggregatorOffersMapper.convert(source)
    }
}
