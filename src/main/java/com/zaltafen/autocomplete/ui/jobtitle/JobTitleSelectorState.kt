/*
 * Holds the typed job title query and its suggestions, both empty initially.
 */
package com.zaltafen.autocomplete.ui.jobtitle

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion

data class JobTitleSelectorState(
        val query: String = "",
        val suggestions: Set<AutocompleteSuggestion> = emptySet()
)
