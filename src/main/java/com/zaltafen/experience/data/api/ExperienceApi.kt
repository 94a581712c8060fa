/*
 * Wraps the blocking rest interface so that each experience call runs on the IO dispatcher and can
 * be awaited from a coroutine. Results are passed back unchanged.
 */
package com.zaltafen.experience.data.api

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.experience.data.model.ExperienceApiModel
import kotlinx.coroutines.withContext

open class ExperienceApi(private val experienceRestApi: ExperienceRestApi) {

    open suspend fun obtainExperience(cvCode: String, experienceId: String): ExperienceApiModel {
        return withContext(DispatchersProvider.io) {
            experienceRestApi.obtainExperience(cvCode, experienceId)
        }
    }

    open suspend fun deleteExperience(cvCode: String, experienceId: String) {
        // The Response from the delete call is dropped, so this function returns Unit.
        withContext(DispatchersProvider.io) {
            experienceRestApi.deleteExperience(cvCode, experienceId)
        }
    }

    open suspend fun editExperience(cvCode: String, apiRequest: ExperienceApiModel): ExperienceApiModel {
        return withContext(DispatchersProvider.io) {
            experienceRestApi.editExperience(cvCode, apiRequest)
        }
    }
}
