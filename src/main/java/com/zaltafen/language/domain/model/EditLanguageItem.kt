/*
 * Pairs a Dictionary with a selected DictionaryItem that may be null.
 */
package com.zaltafen.language.domain.model

import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.dictionary.domain.DictionaryItem

data class EditLanguageItem(
    val dictionary: Dictionary,
    val selected: DictionaryItem?
)
