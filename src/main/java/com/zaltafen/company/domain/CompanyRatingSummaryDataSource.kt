/*
 * Domain contract for fetching one company's rating summary, where the nullable result allows
 * implementations to return no summary.
 */
package com.zaltafen.company.domain

import com.zaltafen.base.company.CompanyId
import com.zaltafen.company.domain.model.CompanyRating

interface CompanyRatingSummaryDataSource {
    suspend fun loadSummary(companyId: CompanyId): CompanyRating?
}
