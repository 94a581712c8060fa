/*
 * Models skills UI as loading, a plain skill list, or matching and missing lists; marked immutable
 * for Compose.
 */
package com.zaltafen.hym.ui.skillsmatch

import androidx.compose.runtime.Immutable

@Immutable
sealed class SkillsMatchState {

    data object Loading : SkillsMatchState()

    data class NonActionableSkills(val skills: List<String>) : SkillsMatchState()

    data class ActionableSkills(
        val matchingSkills: List<String>,
        val missingSkills: List<String>,
    ) : SkillsMatchState()
}
