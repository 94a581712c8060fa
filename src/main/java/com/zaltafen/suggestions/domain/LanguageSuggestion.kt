/*
 * Pairs a suggested language, which is always present, with an optional level, both given as
 * dictionary items.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.dictionary.domain.DictionaryItem

class LanguageSuggestion(
    override val id: String,
    val language: DictionaryItem,
    val level: DictionaryItem?
) : Suggestion(id)
