/*
 * Immutable UI state: the typed province query and its matching dictionary suggestions.
 */
package com.zaltafen.autocomplete.ui.province

import com.zaltafen.dictionary.domain.DictionaryItem

data class ProvinceSelectorState(
    val query: String = "",
    val suggestions: Set<DictionaryItem> = emptySet()
)
