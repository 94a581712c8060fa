/*
 * Holds the typed skill text and its autocomplete suggestions, both empty by default.
 */
package com.zaltafen.skill.ui.skillsection

data class SkillSelectorState(
    val skill: String = "",
    val skillSuggestions: Set<String> = emptySet()
)
