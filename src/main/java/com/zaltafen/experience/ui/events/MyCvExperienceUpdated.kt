/*
 * Analytics event, at version 4, recording an update to a CV experience. It sends the experience's
 * id, category, skill and subcategory counts, origin and status as extended fields.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.Status

/**
 * A null suggestionId is sent as an empty string, but a null descriptionId or type stays null. For
 * example, Modified sends update_request_type "modified".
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
) : Event(
    type = "MyCv Experience Updated",
    extendedFields = arrayOf(
        "experience_id" to experienceId,
        "suggestion_id" to (suggestionId ?: ""),
        "category" to category,
        "skills_count" to skillsCount,
        "subcategories_count" to subcategoriesCount,
        "origin" to origin.value,
        "status" to status.id,
        "description_id" to descriptionId,
        "update_request_type" to aiGeneratedDescriptionType?.value,
    ),
    version = 4,
)
