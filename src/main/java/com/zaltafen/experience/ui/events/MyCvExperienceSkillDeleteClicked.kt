/*
 * Click event for deleting a skill that sends the same properties as the add event, minus
 * skills_origin.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.EventOrigin

class MyCvExperienceSkillDeleteClicked(
    experienceId: String?,
    suggestionId: String?,
    skill: String,
    origin: EventOrigin
) : Click(
    "MyCV Experience Skill Delete Clicked",
    "experience_id" to experienceId,
    "suggestion_id" to suggestionId,
    "experience_skill_candidate" to skill,
    "origin" to origin.value
)
