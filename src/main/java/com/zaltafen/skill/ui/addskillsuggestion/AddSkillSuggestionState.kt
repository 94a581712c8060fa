/*
 * State is either Loading or Success, holding the skill text, level options, selected level and
 * experience entries.
 */
package com.zaltafen.skill.ui.addskillsuggestion

import com.zaltafen.dictionary.domain.DictionaryItem

sealed class AddSkillSuggestionState {

    data object Loading : AddSkillSuggestionState()

    /**
     * The flags default to enabled with no missing-level error.
     */
    data class Success(
        val skill: String,
        val levels: List<DictionaryItem>,
        val level: DictionaryItem?,
        val experiences: List<ExperienceState>,
        val isEnabled: Boolean = true,
        val missingLevelError: Boolean = false,
    ) : AddSkillSuggestionState()
}
