/*
 * Builds a version 2 Event whose only property, status, is the given Status's id.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.Status

class MyCvSkillsUpdated(
    private val status: Status
) : Event(
    "MyCv Skills Updated",
    "status" to status.id,
    version = 2
)
