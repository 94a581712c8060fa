/*
 * Searches a company's offers one page at a time. It hands the company SDRN, an optional second
 * SDRN used as a filter, and the requested page to the offer search data source inside useCase.
 */
package com.zaltafen.app.company.description.domain.usecase

import com.zaltafen.app.company.description.datasource.SearchCompanyOfferDataSource
import com.zaltafen.app.company.description.domain.model.CompanyOffersResult
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.sdrn.CompanySDRN

class ObtainCompanyOffersUseCase(private val searchCompanyOfferDataSource: SearchCompanyOfferDataSource) {
    suspend fun loadOffers(sdrn: CompanySDRN, filter: CompanySDRN?, page: QueryPage): CompanyOffersResult = useCase {
        searchCompanyOfferDataSource.search(sdrn, filter, page)
    }
}
