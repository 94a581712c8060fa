/*
 * Holds a skill string and a suggestion set, both empty by default.
 */
package com.zaltafen.skill.ui

data class SkillSelectorState(
    val skill: String = "",
    val skillSuggestions: Set<String> = emptySet(),
)
