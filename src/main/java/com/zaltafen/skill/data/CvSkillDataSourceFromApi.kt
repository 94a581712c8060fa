/*
 * Implements CvSkillDataSource over SkillRestApi. Save turns a domain CvSkill plus experience ids
 * into the API model, and delete forwards both ids unchanged.
 */
package com.zaltafen.skill.data

import com.zaltafen.skill.domain.CvSkill
import com.zaltafen.skill.domain.CvSkillDataSource

class CvSkillDataSourceFromApi(private val skillRestApi: SkillRestApi) : CvSkillDataSource {
    override suspend fun saveCvSkill(cvSkill: CvSkill, cvId: String, experienceIds: List<String>) {
        // level must be set: a null level throws NullPointerException here, before any request is
        // sent.
        val levelId: Int = cvSkill.level!!.id
        val cvSkillApiModel: CvSkillApiModel = CvSkillApiModel(cvSkill.name, levelId, experienceIds)

        skillRestApi.editCvSkill(cvId, cvSkillApiModel)
    }

    override suspend fun deleteCvSkill(cvSkillId: Long, cvId: String) {
        skillRestApi.deleteCvSkill(
            curriculumId = cvId,
            skillId = cvSkillId)
    }
}
