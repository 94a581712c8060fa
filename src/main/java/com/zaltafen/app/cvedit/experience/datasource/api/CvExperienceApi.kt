/*
 * Declares the remote operations on a CV experience, each scoped by a CV code; edit sends a full
 * API model and returns one.
 */
package com.zaltafen.app.cvedit.experience.datasource.api

import com.zaltafen.app.cvedit.experience.datasource.api.model.CVExperienceApiFullModel

/**
 * Cv Experience API
 */
interface CvExperienceApi {

    suspend fun obtainCvExperience(cvCode: String, experienceId: String): CVExperienceApiFullModel

    suspend fun deleteCvExperience(cvCode: String, experienceId: String)

    suspend fun editCvExperience(cvCode: String, apiRequest: CVExperienceApiFullModel): CVExperienceApiFullModel
}
