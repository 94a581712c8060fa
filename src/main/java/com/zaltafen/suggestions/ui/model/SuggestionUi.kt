/*
 * Holds a suggestion's display text and action label together with the domain suggestion it came
 * from.
 */
package com.zaltafen.suggestions.ui.model

import com.zaltafen.suggestions.domain.Suggestion

class SuggestionUi(
	private val id: String,
	val type: SuggestionUiType,
	val text: String,
	val action: String,
	val suggestion: Suggestion,
)
