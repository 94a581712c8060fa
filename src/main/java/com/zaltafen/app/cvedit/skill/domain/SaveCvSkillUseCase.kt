/*
 * Validates a skill edit and saves it only when every check passes, returning a SaveCvSkillResult
 * instead of throwing on invalid input.
 */
package com.zaltafen.app.cvedit.skill.domain

import com.zaltafen.app.cvedit.skill.datasource.CvSkillDataSource
import com.zaltafen.base.coroutines.useCase

class SaveCvSkillUseCase(private val skillDataSource: CvSkillDataSource) {

    suspend fun saveCvSkill(editCvSkillModel: EditCvSkillModel) = useCase {
        val errors = validate(editCvSkillModel)
        if (errors.isNotEmpty()) {
            SaveCvSkillResult.Error(errors)
        } else {
            skillDataSource.saveCvSkill(editCvSkillModel)
            SaveCvSkillResult.Success
        }
    }

    /**
     * Collects all failures instead of stopping at the first; for example, skill "  " with a null
     * level yields both errors, name first, then level.
     */
    private fun validate(editCvSkillModel: EditCvSkillModel): List<SaveCvSkillError> {
        val errors = mutableListOf<SaveCvSkillError>()

        if (editCvSkillModel.skill.isBlank()) errors.add(SaveCvSkillError.MissingMandatoryFieldName)
        if (editCvSkillModel.level == null) errors.add(SaveCvSkillError.MissingMandatoryFieldLevel)

        return errors
    }

}
