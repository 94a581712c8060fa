/*
 * Sends a report against a company review through the data source and turns the outcome into a
 * ReportResult. Some controlled API errors become results instead of propagating to the caller.
 */
package com.zaltafen.app.company.description.domain.usecase

import com.zaltafen.app.company.description.datasource.CompanyReportReviewDataSource
import com.zaltafen.app.company.description.domain.model.ReportResult
import com.zaltafen.app.company.description.domain.model.ReviewId
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiConflictException
import com.zaltafen.base.datasource.api.exceptions.ApiNotFoundException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.dictionary.domain.DictionaryItem

class ReportReviewUseCase(
    private val reportReviewDataSource: CompanyReportReviewDataSource
) {
    suspend fun reportReview(review: ReviewId, reason: DictionaryItem, reasonText: String?) = useCase {
        try {
            reportReviewDataSource.reportReview(review, reason, reasonText)
            ReportResult.Success
        } catch (exception: ApiRuntimeControlledException) {
            // A not-found error counts as Success, the same as a completed call, and a conflict
            // becomes AlreadyReported. Any other ApiRuntimeControlledException is rethrown, and
            // exceptions outside that type are not caught here.
            when (exception) {
                is ApiNotFoundException -> ReportResult.Success
                is ApiConflictException -> ReportResult.AlreadyReported
                else -> throw exception
            }
        }
    }
}
