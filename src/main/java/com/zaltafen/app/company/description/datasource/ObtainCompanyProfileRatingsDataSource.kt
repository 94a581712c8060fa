/*
 * Contract for loading one page of a company's reviews, identified by CompanyId and page number.
 */
package com.zaltafen.app.company.description.datasource

import com.zaltafen.app.company.description.domain.model.CompanyReviews
import com.zaltafen.base.company.CompanyId

interface ObtainCompanyProfileRatingsDataSource {

    suspend fun obtainRatings(companyId: CompanyId, page: Int): CompanyReviews
}
