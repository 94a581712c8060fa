/*
 * Fetches an offer match from the REST API on the IO dispatcher and turns the response into the
 * domain OfferMatch with OfferMatchMapper.
 */
package com.zaltafen.app.match.datasource

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.match.datasource.mapper.OfferMatchMapper
import com.zaltafen.app.match.domain.model.OfferMatch
import com.zaltafen.app.match.domain.repository.OfferMatchDataSource
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class OfferMatchDataSourceImpl(
    private val restApi: RestApi,
    private val mapper: OfferMatchMapper
) : OfferMatchDataSource {

    override suspend fun obtainMatch(offerCode: String): OfferMatch =
        withContext(DispatchersProvider.io) {
            restApi.getOfferMatch(offerCode)
        }.let {
            // The mapping runs after withContext returns, so it runs on the caller's dispatcher
            // rather than IO, and any exception from the API call is not caught here.
            mapper.toModel(it)
        }
}
