/*
 * Analytics event for a disliked CV suggestion, with origin fixed to "cv" and the type sent as its
 * string value.
 */
package com.zaltafen.suggestions.events

import com.zaltafen.base.analytics.Event

class MyCvSuggestionDisliked(
    private val suggestionId: String,
    private val suggestionType: SuggestionEventType,
    private val educationLevel: String? = null,
    language: String? = null
) : Event(
    "MyCv Suggestion Disliked",
    "suggestion_id" to suggestionId,
    "suggestion_origin" to "cv",
    "suggestion_type" to suggestionType.value,
    "study_level" to educationLevel,
    "language" to language
)
