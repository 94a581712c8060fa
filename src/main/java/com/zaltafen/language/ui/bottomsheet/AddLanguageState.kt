/*
 * Models the add-language screen as Loading or Success. Success holds the language, an optional
 * level, the level choices, a comment, and flags for busy and missing level.
 */
package com.zaltafen.language.ui.bottomsheet

import com.zaltafen.dictionary.domain.DictionaryItem

sealed class AddLanguageState {
    data object Loading : AddLanguageState()
    data class Success(
        val language: DictionaryItem,
        val level: DictionaryItem?,
        val levels: List<DictionaryItem>,
        val comment: String = "",
        val isLoading: Boolean = false,
        val levelEmptyError: Boolean = false,
    ) : AddLanguageState()
}
