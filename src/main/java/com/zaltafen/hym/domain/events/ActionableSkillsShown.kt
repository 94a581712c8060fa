/*
 * Analytics event recording that skills were shown, tagged with their actionability type and the
 * origin.
 */
package com.zaltafen.hym.domain.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin

class ActionableSkillsShown(origin: EventOrigin, actionability: SkillsActionability) :
    Event("Actionable Skills Shown", "type" to actionability.value, "origin" to origin.value)
