/*
 * Bundles an id, a category type, three text fields, an integer icon and the underlying domain
 * Suggestion into read-only properties.
 */
package com.zaltafen.suggestions.ui.model

import com.zaltafen.suggestions.domain.Suggestion

class SuggestionUiModel(val id: String,
                        val type: SuggestionUiModelType,
                        val title: String,
                        val body: String,
                        val action: String,
                        val icon: Int,
                        val suggestion: Suggestion)
