/*
 * Outcome of a save: Success, or Error carrying every failed validation.
 */
package com.zaltafen.app.cvedit.skill.domain

sealed class SaveCvSkillResult {
    object Success : SaveCvSkillResult()
    class Error(val errors: List<SaveCvSkillError>) : SaveCvSkillResult()
}
