/*
 * Builds the analytics event for a saved experience by turning its arguments into named properties
 * for the Event base constructor.
 */
package com.zaltafen.experience.domain.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.Status
import com.zaltafen.experience.domain.model.HiringSource

/**
 * A missing suggestionId is sent as an empty string, while description_id, update_request_type and
 * hiring_source are sent as null when absent; hiring_source is also null for any source that
 * HiringSourceTracking does not list.
 */
class MyCvExperienceUpdated(
    experienceId: String,
    suggestionId: String? = null,
    category: String,
    subcategoriesCount: Int,
    skillsCount: Int,
    origin: EventOrigin,
    status: Status,
    descriptionId: String? = null,
    aiGeneratedDescriptionType: AiGeneratedDescriptionType? = null,
    hiringSource: HiringSource? = null
) : Event(
    "MyCv Experience Updated",
    "experience_id" to experienceId,
    "suggestion_id" to (suggestionId ?: ""),
    "category" to category,
    "skills_count" to skillsCount,
    "subcategories_count" to subcategoriesCount,
    "origin" to origin.value,
    "status" to status.id,
    "description_id" to descriptionId,
    "update_request_type" to aiGeneratedDescriptionType?.value,
    "hiring_source" to HiringSourceTracking.trackingValue(hiringSource)
)
