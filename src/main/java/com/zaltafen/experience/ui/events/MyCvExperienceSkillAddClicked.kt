/*
 * Click event for adding a skill that sends five properties: experience and suggestion ids, skill
 * text, origin, and skills origin.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.EventOrigin

class MyCvExperienceSkillAddClicked(
    experienceId: String?,
    suggestionId: String?,
    skill: String,
    origin: EventOrigin,
    skillsOrigin: ExperienceSkillOrigin
) : Click(
    "MyCV Experience Skill Add Clicked",
    "experience_id" to experienceId,
    "suggestion_id" to suggestionId,
    "experience_skill_candidate" to skill,
    "origin" to origin.value,
    "skills_origin" to skillsOrigin.value
)
