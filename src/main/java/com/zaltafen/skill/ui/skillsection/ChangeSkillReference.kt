/*
 * Exposes SkillSelectorViewModel.changeSkill as a plain function of the skill string.
 */
package com.zaltafen.skill.ui.skillsection

class ChangeSkillReference(
    private val receiver: SkillSelectorViewModel
) : (String) -> Unit {
    override fun invoke(skill: String) {
        receiver.changeSkill(skill)
    }
}
