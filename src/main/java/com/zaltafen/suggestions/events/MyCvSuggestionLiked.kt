/*
 * Analytics event for a liked CV suggestion, with origin always "cv"; study level and language
 * default to null when not given.
 */
package com.zaltafen.suggestions.events

import com.zaltafen.base.analytics.Event

class MyCvSuggestionLiked(
    private val suggestionId: String,
    private val suggestionType: SuggestionEventType,
    private val educationLevel: String? = null,
    private val language: String? = null
) : Event(
    "MyCv Suggestion Liked",
    "suggestion_id" to suggestionId,
    "suggestion_origin" to "cv",
    "suggestion_type" to suggestionType.value,
    "study_level" to educationLevel,
    "language" to language
)
