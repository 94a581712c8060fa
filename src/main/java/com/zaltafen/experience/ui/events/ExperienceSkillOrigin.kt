/*
 * Lists where a skill came from, with the string used for analytics.
 */
package com.zaltafen.experience.ui.events

/**
 * The value becomes skills_origin in MyCvExperienceSkillAddClicked.
 */
enum class ExperienceSkillOrigin(val value: String) {
    Manual("manual"),
    Suggested("suggested")
}
