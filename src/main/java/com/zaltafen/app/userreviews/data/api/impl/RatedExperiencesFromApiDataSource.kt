/*
 * Loads the user's rated experiences from the REST API, keyed by the code of the user's main
 * curriculum. The curriculum lookup runs first. The request then runs on the IO dispatcher, and
 * the response is mapped after control returns to the caller's context.
 */
package com.zaltafen.app.userreviews.data.api.impl

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.userreviews.data.api.RatedExperiencesApiMapper
import com.zaltafen.app.userreviews.data.api.RatedExperiencesDataSource
import com.zaltafen.app.userreviews.domain.UserExperience
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.cvlegacy.domain.datasource.CurriculumsDataSource
import com.zaltafen.app.userreviews.data.api.RatedExperiencesApiModel
import kotlinx.coroutines.withContext

class RatedExperiencesFromApiDataSource(
    private val restApi: RestApi,
    private val cvDataSource: CurriculumsDataSource,
    private val mapper: RatedExperiencesApiMapper
) : RatedExperiencesDataSource {

    override suspend fun getRatedExperiences(): List<UserExperience> {
        // The REST call needs this code, so the main curriculum must be resolved before any
        // request is made.
        val cvMainCode = cvDataSource.getMainCurriculum().code
        return requestExperiences(cvMainCode).let { mapper.map(it) }
    }

    private suspend fun requestExperiences(cvMainCode: String): RatedExperiencesApiModel =
        withContext(DispatchersProvider.io) { restApi.obtainRatedExperiences(cvMainCode) }
}
