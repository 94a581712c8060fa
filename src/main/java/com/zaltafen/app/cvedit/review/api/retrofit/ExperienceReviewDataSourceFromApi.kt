/*
 * Reads, deletes and saves the review of one CV experience through the REST API. Each call first
 * obtains the current CV to get its cvcode, then runs the request on the IO dispatcher. Responses
 * pass through ExperienceReviewApiMapper on the way in, and saved reviews on the way out.
 */
package com.zaltafen.app.cvedit.review.api.retrofit

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.cvedit.review.api.mapper.ExperienceReviewApiMapper
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource
import com.zaltafen.experiencereview.domain.ExperienceReviewDataSource
import com.zaltafen.experiencereview.domain.model.CVExperienceReview
import com.zaltafen.experiencereview.domain.model.ExperienceReview
import kotlinx.coroutines.withContext

class ExperienceReviewDataSourceFromApi(
    private val restApi: RestApi,
    private val obtainCVDataSource: ObtainCVDataSource,
    private val apiMapper: ExperienceReviewApiMapper
) : ExperienceReviewDataSource {

    override suspend fun obtainExperienceRating(experienceId: String): CVExperienceReview? {
        return try {
            val cvModel = obtainCVDataSource.obtainCV()
            // A null response body throws NullPointerException at the `!!`, which this catch does
            // not intercept. A non-null body is mapped to the domain review.
            withContext(DispatchersProvider.io) {
                restApi.obtainCvExperienceReview(cvModel.cvcode, experienceId)
            }!!.let(apiMapper::map)
        } catch (error: ApiGeneralErrorException) {
            // The server signals a missing review with this error code, so it becomes a null
            // result. Any other API error is rethrown to the caller.
            if (error.error == ApiErrorCode.API_CV_EDIT_EXPERIENCE_RATING_NOT_EXIST.code) {
                null
            } else {
                throw error
            }
        }
    }

    override suspend fun deleteExperienceRating(experienceId: String) {
        val cvModel = obtainCVDataSource.obtainCV()
        withContext(DispatchersProvider.io) {
            restApi.deleteCvExperienceReview(cvModel.cvcode, experienceId)
        }
    }

    override suspend fun saveExperienceRating(
        experienceId: String,
        experienceReview: ExperienceReview
    ) {
        val cvModel = obtainCVDataSource.obtainCV()
        val apiModel = experienceReview.let(apiMapper::mapToApi)
        withContext(DispatchersProvider.io) {
            restApi.saveCvExperienceReview(cvModel.cvcode, experienceId, apiModel)
        }
    }
}
