/*
 * Fetches offer search results from the remote API and converts them into domain results,
 * implementing the legacy data source contract. Each search method calls its matching
 * SearchOffersApi method, then gives the raw OffersSearchResultApiModel and the caller's
 * SearchOrigin to the same mapper. The class keeps no state between calls. The origin is never
 * sent to the API and is used only during mapping.
 */
package com.zaltafen.searchlisting.data.datasource

import com.zaltafen.base.domain.QueryPage
import com.zaltafen.search.data.model.OffersSearchResultApiModel
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.searchlisting.data.api.SearchOffersApi
import com.zaltafen.searchlisting.data.mapper.SearchOffersMapper
import com.zaltafen.searchlisting.domain.datasource.SearchOffersLegacyDataSource
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SearchOffersResult

class SearchOffersDataSourceFromApi(
    private val searchOffersApi: SearchOffersApi,
    private val searchOffersMapper: SearchOffersMapper
) : SearchOffersLegacyDataSource {

    /**
     * Failures from the API call or the mapper are not caught here, so they reach the caller.
     */
    override suspend fun searchByParameters(queryOffer: QueryOffer, queryPage: QueryPage, searchOrigin: SearchOrigin): SearchOffersResult {
        val result: OffersSearchResultApiModel = searchOffersApi.searchByParameters(queryOffer, queryPage)

        return searchOffersMapper.convert(result, searchOrigin)
    }

    override suspend fun searchByRecentSearchId(queryOffer: QueryOffer, queryPage: QueryPage, searchOrigin: SearchOrigin): SearchOffersResult {
        val result: OffersSearchResultApiModel = searchOffersApi.searchByRecentSearchId(queryOffer, queryPage)

        return searchOffersMapper.convert(result, searchOrigin)
    }

    /**
     * Unlike the other two searches, this one passes no QueryOffer or QueryPage, only the alert
     * id.
     */
    override suspend fun searchByAlertId(alertId: Long, searchOrigin: SearchOrigin): SearchOffersResult {
        val result: OffersSearchResultApiModel = searchOffersApi.searchByAlertId(alertId)

        return searchOffersMapper.convert(result, searchOrigin)
    }
}
