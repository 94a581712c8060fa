/*
 * Runs an offer search against the REST API on the IO dispatcher. It maps the query and page into
 * request parameters and sends the keyword separately from them. It uses the logged-in endpoint
 * when the session reports a logged-in user and the anonymous one otherwise.
 */
package com.zaltafen.app.search.datasource.api

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.search.datasource.api.model.OffersSearchResultApiModel
import com.zaltafen.app.search.datasource.mapper.SearchOffersApiParamsMapper
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.QueryPage

import kotlinx.coroutines.withContext

class SearchOffersApi(
    private val restApi: RestApi,
    private val apiParamsMapper: SearchOffersApiParamsMapper,
    private val session: Session,
) {

    suspend fun search(offer: QueryOffer, page: QueryPage): OffersSearchResultApiModel {
        val apiParams = apiParamsMapper.map(offer, page)
        // Replaces each plus sign with %2b, so "c++" becomes "c%2b%2b". A null keyword stays null.
        val query = offer.keyword?.replace("+", "%2b")

        return if (session.isLoggedIn()) {
            withContext(DispatchersProvider.io) {
                restApi.searchUserLoggedOffers(apiParams, query)
            }
        } else {
            withContext(DispatchersProvider.io) {
                restApi.searchOffers(apiParams, query)
            }
        }
    }

    @Suppress("SpellCheckingInspection")
    companion object {
    }
}
