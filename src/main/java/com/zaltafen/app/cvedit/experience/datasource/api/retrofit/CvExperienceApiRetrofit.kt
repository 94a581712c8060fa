/*
 * Implements the experience API by forwarding each call unchanged to the shared RestApi after
 * switching to the IO dispatcher, so callers may invoke it from any coroutine context.
 */
package com.zaltafen.app.cvedit.experience.datasource.api.retrofit

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.cvedit.experience.datasource.api.CvExperienceApi
import com.zaltafen.app.cvedit.experience.datasource.api.model.CVExperienceApiFullModel
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class CvExperienceApiRetrofit(
    private val restApi: RestApi
) : CvExperienceApi {

    override suspend fun obtainCvExperience(cvCode: String, experienceId: String): CVExperienceApiFullModel {
        // withContext suspends the caller until the request completes and returns the block's
        // value as this method's result.
        return withContext(DispatchersProvider.io) {
            restApi.obtainCvExperience(cvCode, experienceId)
        }
    }

    override suspend fun deleteCvExperience(cvCode: String, experienceId: String) {
        // Any value from the delete request is discarded; exceptions thrown by restApi still
        // propagate to the caller.
        withContext(DispatchersProvider.io) {
            restApi.deleteCvExperience(cvCode, experienceId)
        }
    }

    override suspend fun editCvExperience(cvCode: String, apiRequest: CVExperienceApiFullModel): CVExperienceApiFullModel {
        return withContext(DispatchersProvider.io) {
            restApi.editCvExperience(cvCode, apiRequest)
        }
    }

}
