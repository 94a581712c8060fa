/*
 * Reports an update to a studies entry with the education id as text, the suggestion id or an
 * empty string when null, and the origin and status.
 */
package com.zaltafen.education.domain.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.Status

class MyCvStudiesUpdated(
    private val educationId: Long,
    private val suggestionId: String?,
    private val origin: EventOrigin,
    private val status: Status
) : Event(
    "MyCv Studies Updated",
    "education_id" to educationId.toString(),
    "suggestion_id" to (suggestionId ?: ""),
    "origin" to origin.value,
    "status" to status.id
)
