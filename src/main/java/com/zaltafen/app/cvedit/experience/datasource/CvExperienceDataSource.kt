/*
 * Declares the domain-level operations on one CV experience, keyed only by experience id: read,
 * delete, and edit returning a model.
 */
package com.zaltafen.app.cvedit.experience.datasource

import com.zaltafen.app.cvedit.experience.domain.model.CVExperienceFullModel

interface CvExperienceDataSource {

    suspend fun obtainCvExperience(experienceId: String): CVExperienceFullModel

    /**
     * Non-suspending variant of the read, so callers outside a coroutine can use it.
     */
    fun obtainCvExperienceBlocking(experienceId: String): CVExperienceFullModel

    suspend fun deleteCvExperience(experienceId: String)

    suspend fun editCvExperience(model: CVExperienceFullModel): CVExperienceFullModel
}
