/*
 * Forwards skill events to replaceable callbacks; each defaults to a no-op, so calls before
 * assignment do nothing.
 */
package com.zaltafen.hym.ui.skillsmatch

class SkillsMatchEventDelegate {

    var onSkillSelected: (skill: String) -> Unit = {}
    var onSkillsUpdated: () -> Unit = {}
    var onMissingSkillsShown: () -> Unit = {}

    fun skillSelected(skill: String) = onSkillSelected(skill)
    fun skillsUpdated() = onSkillsUpdated()
    fun missingSkillsShown() = onMissingSkillsShown()
}
