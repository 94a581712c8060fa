/*
 * Analytics event for a click to add a skill, carrying the origin and the skill name.
 */
package com.zaltafen.hym.domain.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin

class MatchSkillAddClicked(skill: String, origin: EventOrigin) : Event(
    "Match Skill Add Clicked",
    "origin" to origin.value,
    "experience_skill_candidate" to skill
)
