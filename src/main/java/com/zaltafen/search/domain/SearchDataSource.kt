/*
 * Contract for running searches, either from a query or from a saved alert ID, and for retrieving
 * the last result.
 */
package com.zaltafen.search.domain

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.search.domain.model.SearchResult

interface SearchDataSource {
    suspend fun search(query: SearchQuery, searchOrigin: SearchOrigin): SearchResult

    /**
     * The return type is nullable, so an implementation may return null when it has no stored
     * result.
     */
    suspend fun obtainLastSearchResult(): SearchResult?

    suspend fun searchByAlertId(
        alertId: Long,
        referer: OfferReferer?,
        searchOrigin: SearchOrigin
    ): SearchResult
}
