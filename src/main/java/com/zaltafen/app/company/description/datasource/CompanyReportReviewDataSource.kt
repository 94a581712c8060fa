/*
 * Contract for reporting a review, with a dictionary-chosen reason and optional free text.
 */
package com.zaltafen.app.company.description.datasource

import com.zaltafen.app.company.description.domain.model.ReviewId
import com.zaltafen.dictionary.domain.DictionaryItem

interface CompanyReportReviewDataSource {

    suspend fun reportReview(review: ReviewId, reason: DictionaryItem, reasonText: String?)
}
