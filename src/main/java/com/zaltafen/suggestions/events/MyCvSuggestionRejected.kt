/*
 * Analytics event for a rejected suggestion, where the caller's SuggestionOrigin sets the origin
 * property, so it can report both CV and signup flows.
 */
package com.zaltafen.suggestions.events

import com.zaltafen.base.analytics.Event

class MyCvSuggestionRejected(
    private val suggestionId: String,
    private val suggestionType: SuggestionEventType,
    private val origin: SuggestionOrigin,
    private val educationLevel: String? = null,
    private val language: String? = null
) : Event(
    "MyCv Suggestion Rejected",
    "suggestion_id" to suggestionId,
    "suggestion_origin" to origin.value,
    "suggestion_type" to suggestionType.value,
    "study_level" to educationLevel,
    "language" to language
)
