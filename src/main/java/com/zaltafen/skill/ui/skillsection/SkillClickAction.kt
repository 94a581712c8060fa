/*
 * No-argument click action that passes its stored skill to onSkillSelected.
 */
package com.zaltafen.skill.ui.skillsection

class SkillClickAction(
    private val onSkillSelected: (String) -> Unit,
    private val skill: String
) : () -> Unit {
    override fun invoke() {
        onSkillSelected(skill)
    }
}
