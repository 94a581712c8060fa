/*
 * Reports a review to the backend. The reason's dictionary key and the optional free text are
 * packed into a ReviewReportApiModel and sent through RestApi on the IO dispatcher. Nothing is
 * returned, and any exception from the request reaches the caller.
 */
package com.zaltafen.app.company.description.datasource.impl

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.company.description.datasource.CompanyReportReviewDataSource
import com.zaltafen.app.company.description.datasource.api.model.ReviewReportApiModel
import com.zaltafen.app.company.description.domain.model.ReviewId
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.dictionary.domain.DictionaryItem
import kotlinx.coroutines.withContext

class CompanyReportReviewDataSourceFromApi(
    private val restApi: RestApi
) : CompanyReportReviewDataSource {

    override suspend fun reportReview(
        review: ReviewId,
        reason: DictionaryItem,
        reasonText: String?
    ) {
        // The request body needs a non-null key. A DictionaryItem whose key is null throws
        // NullPointerException here, before any network call is made.
        val apiModel = ReviewReportApiModel(reason.key!!, reasonText)
        withContext(DispatchersProvider.io) {
            restApi.reportReview(review.id, apiModel)
        }
    }

}
