/*
 * Contract for running offer searches by alert id, by query parameters or by recent search id,
 * each tagged with its origin.
 */
package com.zaltafen.searchlisting.domain.datasource

import com.zaltafen.base.domain.QueryPage
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SearchOffersResult
import com.zaltafen.searchlisting.domain.model.SearchOrigin

interface SearchOffersDataSource {

    /**
     * Alert searches take no QueryPage; each method may return null instead of a result.
     */
    suspend fun searchByAlertId(alertId: Long, searchOrigin: SearchOrigin): SearchOffersResult?

    suspend fun searchByParameters(
        queryOffer: QueryOffer,
        queryPage: QueryPage,
        searchOrigin: SearchOrigin
    ): SearchOffersResult?

    suspend fun searchByRecentSearchId(
        queryOffer: QueryOffer,
        queryPage: QueryPage,
        searchOrigin: SearchOrigin
    ): SearchOffersResult?
}
