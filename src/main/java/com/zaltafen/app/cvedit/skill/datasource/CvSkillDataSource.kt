/*
 * Storage contract that the skill use cases call to save or delete one CV skill.
 */
package com.zaltafen.app.cvedit.skill.datasource

import com.zaltafen.app.cvedit.skill.domain.EditCvSkillModel

interface CvSkillDataSource {

    suspend fun saveCvSkill(cvEditSkillModel: EditCvSkillModel)
    suspend fun deleteCvSkill(cvSkillId: Long)

}
