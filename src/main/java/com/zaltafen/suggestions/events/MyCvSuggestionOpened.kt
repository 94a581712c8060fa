/*
 * Analytics event for opening a CV suggestion; it sends no language, and study level has no
 * default, so callers must pass it even when null.
 */
package com.zaltafen.suggestions.events

import com.zaltafen.base.analytics.Event

class MyCvSuggestionOpened(
    private val suggestionId: String,
    private val suggestionType: SuggestionEventType,
    private val educationLevel: String?,
) : Event(
    "MyCv Suggestion Opened",
    "suggestion_id" to suggestionId,
    "suggestion_origin" to "cv",
    "suggestion_type" to suggestionType.value,
    "study_level" to educationLevel,
)
