/*
 * Two origins of an experience skill update, each carrying a string value.
 */
package com.zaltafen.experience.domain.events

enum class ExperienceSkillUpdateOrigin(val value: String) {
    CV_SKILL("cv_skill"),
    EXPERIENCE("experience")

}
