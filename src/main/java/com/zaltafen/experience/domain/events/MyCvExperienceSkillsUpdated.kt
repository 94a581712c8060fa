/*
 * Builds the analytics event for one skill change on an experience, sending the status id, the
 * origin value, the skill text and an optional suggestion id.
 */
package com.zaltafen.experience.domain.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.Status

class MyCvExperienceSkillsUpdated(
    private val status: Status,
    private val skill: String,
    private val origin: EventOrigin,
    private val suggestionId: String? = null
) : Event(
    "MyCv Experience Skills Updated",
    "status" to status.id,
    "origin" to origin.value,
    "experience_skill" to skill,
    "suggestion_id" to suggestionId
)
