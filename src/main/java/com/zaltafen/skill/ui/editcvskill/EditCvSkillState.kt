/*
 * Screen state for the skill editor: either loading, or a loaded form holding the edited skill,
 * its optional original, level choices, suggestions, permission flags and validation flags.
 */
package com.zaltafen.skill.ui.editcvskill

import com.zaltafen.dictionary.domain.DictionaryItem

sealed class EditCvSkillState {
    data object Loading : EditCvSkillState()
    data class Success(
        val skill: SkillState,
        val originalSkill: SkillState?,
        val levels: List<DictionaryItem>,
        val suggestedSkills: List<String> = emptyList(),
        val allowDelete: Boolean,
        val allowEditName: Boolean,
        val isLoading: Boolean = false,
        val missingName: Boolean = false,
        val missingLevel: Boolean = false,
        val allowSaveToExperiences: Boolean,
        val experiences: List<ExperienceState> = emptyList()
    ) : EditCvSkillState()
}
