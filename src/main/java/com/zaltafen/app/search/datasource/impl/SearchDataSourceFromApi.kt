/*
 * Runs an offer search against the remote API and turns the raw response into a SearchOffersResult
 * for the given origin. Before the request, search copies the zone held in PushVisualizationData
 * into the offer when the offer has none. requestToNet then sends the offer and page to
 * SearchOffersApi and passes the response to SearchOffersMapper.
 */
package com.zaltafen.app.search.datasource.impl

import com.zaltafen.app.base.datasource.api.model.PushVisualizationData
import com.zaltafen.app.search.datasource.SearchDataSource
import com.zaltafen.app.search.datasource.api.SearchOffersApi
import com.zaltafen.app.search.domain.mapper.SearchOffersMapper
import com.zaltafen.app.search.domain.model.SearchOffersResult
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.QueryPage
import com.zaltafen.feature.search.domain.SearchOrigin

class SearchDataSourceFromApi(
    private val searchOffersApi: SearchOffersApi,
    private val searchOffersMapper: SearchOffersMapper,
    private val pushVisualizationData: PushVisualizationData
) : SearchDataSource {

    override suspend fun search(
        offer: QueryOffer,
        page: QueryPage,
        origin: SearchOrigin
    ): SearchOffersResult {
        // An offer that already has a zone keeps it. The push zone is only a fallback, and nothing
        // is set when both are null.
        if (offer.zonaTracy == null) {
            pushVisualizationData.zone?.let {
                // This writes into the caller's QueryOffer, so the filled zone stays on that
                // object for later searches.
                offer.zonaTracy = OfferReferer.Custom(it)
            }
        }

        return requestToNet(offer, page, origin)
    }

    private suspend fun requestToNet(
        offer: QueryOffer,
        page: QueryPage,
        origin: SearchOrigin
    ): SearchOffersResult {
        // The origin is not sent to the API. It only reaches the mapper, together with the API
        // response.
        return searchOffersApi.search(offer, page)
            .let { searchOffersMapper.convert(it, origin) }
    }
}
