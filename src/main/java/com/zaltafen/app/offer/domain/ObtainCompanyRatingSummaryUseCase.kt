/*
 * Domain entry point that runs the rating-summary lookup inside the shared useCase wrapper and
 * returns the data source's nullable rating.
 */
package com.zaltafen.app.offer.domain

import com.zaltafen.app.offer.data.CompanyRatingSummaryDataSource
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.offer.ui.model.CompanyRating

internal class ObtainCompanyRatingSummaryUseCase(
    private val companyRatingSummaryDataSource: CompanyRatingSummaryDataSource
) {

    suspend fun loadSummary(companyId: CompanyId): CompanyRating? = useCase {
        companyRatingSummaryDataSource.loadSummary(companyId)
    }
}
