/*
 * Source of a company's rating summary, where null means no rating is available.
 */
package com.zaltafen.app.offer.data

import com.zaltafen.base.company.CompanyId
import com.zaltafen.offer.ui.model.CompanyRating

interface CompanyRatingSummaryDataSource {

    suspend fun loadSummary(companyId: CompanyId): CompanyRating?
}
