/*
 * Loads a company's review summary from the REST API and maps it into a CompanyRating.
 */
package com.zaltafen.app.offer.data.api

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.offer.data.CompanyRatingSummaryDataSource
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.offer.ui.model.CompanyRating
import kotlinx.coroutines.withContext

internal class CompanyRatingSummaryDataSourceFromApi(
    private val restApi: RestApi
) : CompanyRatingSummaryDataSource {

    // Any failure while loading or mapping the summary yields no rating.
    override suspend fun loadSummary(companyId: CompanyId): CompanyRating? = try {
        // The network call runs on the IO dispatcher, so the caller's dispatcher is not blocked.
        val summary = withContext(DispatchersProvider.io) {
            restApi.loadCompanyReviewSummary(companyId.code)
        }
        // The raw profileId is wrapped in CompanyId.Profile, and rating and totalReviews are
        // copied unchanged.
        CompanyRating(
            profile = CompanyId.Profile(summary.profileId),
            rating = summary.rating,
            totalReviews = summary.totalReviews
        )
    } catch (e: Exception) {
        null
    }
}
