/*
 * Outcome of the skill editor as read by its launcher: saved or cancelled.
 */
package com.zaltafen.skill.ui.editcvskill

sealed interface EditSkillResult {
    data object Saved : EditSkillResult
    data object Cancelled : EditSkillResult
}
