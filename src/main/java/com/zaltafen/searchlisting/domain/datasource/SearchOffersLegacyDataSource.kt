/*
 * Declares the search contract for offers with three suspend lookups that each return
 * SearchOffersResult. Two of them take a QueryOffer, QueryPage and SearchOrigin, one searching by
 * parameters and one by recent search id. The third searches by alert id and origin only.
 */
package com.zaltafen.searchlisting.domain.datasource

import com.zaltafen.base.domain.QueryPage
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SearchOffersResult

@Deprecated("")
interface SearchOffersLegacyDataSource {
    suspend fun searchByParameters(
        queryOffer: QueryOffer,
        queryPage: QueryPage,
        searchOrigin: SearchOrigin
    ): SearchOffersResult

    suspend fun searchByRecentSearchId(
        queryOffer: QueryOffer,
        queryPage: QueryPage,
        searchOrigin: SearchOrigin
    ): SearchOffersResult

    suspend fun searchByAlertId(
        alertId: Long,
        searchOrigin: SearchOrigin
    ): SearchOffersResult
}
