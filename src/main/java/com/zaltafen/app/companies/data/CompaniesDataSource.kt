/*
 * Contract for loading the companies that match an offer search query.
 */
package com.zaltafen.app.companies.data

import com.zaltafen.app.companies.domain.model.SearchCompany
import com.zaltafen.feature.search.domain.QueryOffer

interface CompaniesDataSource {

	fun loadCompanies(currentQuery: QueryOffer): List<SearchCompany>
}
