/*
 * Fetches one page of a company's reviews by company id, using the API-backed ratings data source
 * inside useCase.
 */
package com.zaltafen.app.company.description.domain.usecase

import com.zaltafen.app.company.description.datasource.impl.ObtainCompanyProfileRatingsDataSourceFromApi
import com.zaltafen.app.company.description.domain.model.CompanyReviews
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.coroutines.useCase

class ObtainCompanyRatingsUseCase(
    private val obtainCompanyProfileRatingsDataSource: ObtainCompanyProfileRatingsDataSourceFromApi
) {
    /**
     * The page number is passed through exactly as given. The returned CompanyReviews carries
     * totalPages and currentPage, so callers can keep paging.
     */
    suspend fun obtainRatings(companyProfileId: CompanyId, page: Int): CompanyReviews = useCase {
        obtainCompanyProfileRatingsDataSource.obtainRatings(companyProfileId, page)
    }
}
