/*
 * Outcome of saving a skill: Success, or Error carrying a list of SaveCvSkillError values.
 */
package com.zaltafen.skill.domain

sealed class SaveCvSkillResult {
    data object Success : SaveCvSkillResult()
    data class Error(val errors: List<SaveCvSkillError>): SaveCvSkillResult()
}
