/*
 * Analytics event for a skill update on a CV experience, sending the status id and the skill name
 * as extended fields.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.Status

class MyCvExperienceSkillsUpdated(
    private val status: Status,
    private val skill: String,
) : Event(
    type = "MyCv Experience Skills Updated",
    extendedFields = arrayOf(
        "status" to status.id,
        "experience_skill" to skill,
    ),
)
