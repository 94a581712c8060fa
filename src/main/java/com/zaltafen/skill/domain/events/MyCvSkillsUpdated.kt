/*
 * Analytics event for updated CV skills, carrying the status id plus an optional suggestion id and
 * origin value.
 */
package com.zaltafen.skill.domain.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.Status

/**
 * The internal constructor limits creation to this module, and a null origin sends a null origin
 * parameter.
 */
class MyCvSkillsUpdated internal constructor(
    private val status: Status,
    private val suggestionId: String? = null,
    private val origin: EventOrigin? = null
) : Event(
    propertyName = "MyCv Skills Updated",
    params = arrayOf(
        "status" to status.id,
        "suggestion_id" to suggestionId,
        "origin" to origin?.value
    )
)
