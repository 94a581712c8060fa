/*
 * Holds the skill editor's form state, with an empty name and no level by default, and maps it
 * field for field to EditCvSkillModel.
 */
package com.zaltafen.app.cvedit.skill.view

import com.zaltafen.app.cvedit.skill.domain.EditCvSkillModel
import com.zaltafen.dictionary.domain.DictionaryItem

data class EditCvSkillUiModel(
    val skillName: String = "",
    val level: DictionaryItem? = null,
) {
    fun toDomain(): EditCvSkillModel =
        EditCvSkillModel(
            skill = skillName,
            level = level,
        )
}
