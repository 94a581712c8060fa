/*
 * A no-argument click handler that always passes its fixed skill to onSkillSelected.
 */
package com.zaltafen.skill.ui

internal class SkillSelectorPageSkillClick(
    private val onSkillSelected: (String) -> Unit,
    private val skill: String,
) : Function0<Unit> {
    override fun invoke() {
        onSkillSelected(skill)
    }
}
