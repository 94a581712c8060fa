/*
 * Picker states: still loading, nothing to show, or selectable experiences plus an enabled flag.
 */
package com.zaltafen.experience.skill.ui

sealed class SaveSkillToExperiencesState {
    data object Loading : SaveSkillToExperiencesState()
    data object Empty : SaveSkillToExperiencesState()
    data class Success(
        val enabled: Boolean,
        val experiences: List<ExperienceState>
    ) : SaveSkillToExperiencesState()
}
