/*
 * Contract for loading the companies that match an offer query.
 */
package com.zaltafen.searchlisting.domain.datasource

import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SearchCompany

interface CompaniesDataSource {

    suspend fun loadCompanies(query: QueryOffer): List<SearchCompany>
}
