/*
 * Contract for searching a company's offers page by page, with an optional second SDRN passed as
 * filter.
 */
package com.zaltafen.app.company.description.datasource

import com.zaltafen.app.company.description.domain.model.CompanyOffersResult
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.sdrn.CompanySDRN

interface SearchCompanyOfferDataSource {
    suspend fun search(sdrn: CompanySDRN, filter: CompanySDRN?, page: QueryPage): CompanyOffersResult
}
