/*
 * Deletes a CV skill by id through CvSkillDataSource, running the call inside the shared useCase
 * wrapper.
 */
package com.zaltafen.app.cvedit.skill.domain

import com.zaltafen.app.cvedit.skill.datasource.CvSkillDataSource
import com.zaltafen.base.coroutines.useCase

class DeleteCvSkillUseCase(private val skillDataSource: CvSkillDataSource) {

    suspend fun deleteCvSkill(cvSkillId: Long) = useCase {
        skillDataSource.deleteCvSkill(cvSkillId)
    }
}
