/*
 * Editor events: a generic error, a request to confirm deleting a skill, or closing with a saved
 * flag.
 */
package com.zaltafen.skill.ui.editcvskill

sealed class EditCvSkillSideEffect {
    data object CommonError : EditCvSkillSideEffect()
    data class ConfirmDeleteSkill(val skill: SkillState) : EditCvSkillSideEffect()
    data class Close(val saved: Boolean) : EditCvSkillSideEffect()
}
