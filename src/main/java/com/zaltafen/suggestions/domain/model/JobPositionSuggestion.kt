/*
 * Exposes the suggested skills, while the category and subcategories are private to the class.
 */
package com.zaltafen.suggestions.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

class JobPositionSuggestion(
    val skills: List<String>,
    private val category: DictionaryItem?,
    private val subcategories: List<DictionaryItem>
)
