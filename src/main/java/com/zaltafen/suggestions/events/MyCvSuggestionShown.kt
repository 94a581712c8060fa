/*
 * Analytics event for a displayed suggestion, with origin taken from SuggestionOrigin rather than
 * fixed; the optional study level and language default to null.
 */
package com.zaltafen.suggestions.events

import com.zaltafen.base.analytics.Event

class MyCvSuggestionShown(
    private val suggestionId: String,
    private val suggestionType: SuggestionEventType,
    private val origin: SuggestionOrigin,
    private val educationLevel: String? = null,
    private val language: String? = null
) : Event(
    "MyCv Suggestion Shown",
    "suggestion_id" to suggestionId,
    "suggestion_origin" to origin.value,
    "suggestion_type" to suggestionType.value,
    "study_level" to educationLevel,
    "language" to language
)
