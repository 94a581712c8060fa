/*
 * Holds display-ready text for one suggestion card, with the source ExperienceSuggestion kept
 * alongside it.
 */
package com.zaltafen.app.suggestions.ui

import com.zaltafen.app.suggestions.domain.ExperienceSuggestion

class SuggestionViewModel(
    val id: String,
    val title: String,
    val body: String,
    val action: String,
    val isHighlighted: Boolean,
    val suggestion: ExperienceSuggestion,
)
