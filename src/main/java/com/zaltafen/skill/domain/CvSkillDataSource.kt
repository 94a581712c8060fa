/*
 * Persistence port for CV skills; each call is scoped by the CV id.
 */
package com.zaltafen.skill.domain

interface CvSkillDataSource {

    suspend fun saveCvSkill(cvSkill: CvSkill, cvId: String, experienceIds: List<String>)

    suspend fun deleteCvSkill(cvSkillId: Long, cvId: String)
}
