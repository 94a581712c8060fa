package com.zaltafen.experience.skill.ui

/**
 * One experience offered for the skill, labelled for display; selected marks it to receive the skill.
 */
data class ExperienceState(
    val id: String,
    val label: String,
    val selected: Boolean,
)
