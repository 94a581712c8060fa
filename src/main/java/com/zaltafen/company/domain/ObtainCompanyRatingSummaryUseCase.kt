/*
 * Delegates rating-summary loading to the injected data source and runs the call through the
 * shared useCase wrapper.
 */
package com.zaltafen.company.domain

import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.company.domain.model.CompanyRating

class ObtainCompanyRatingSummaryUseCase(
    private val companyRatingSummaryDataSource: CompanyRatingSummaryDataSource
) {
    suspend fun loadSummary(companyId: CompanyId): CompanyRating? =
        useCase {
            companyRatingSummaryDataSource.loadSummary(companyId)
        }
}
