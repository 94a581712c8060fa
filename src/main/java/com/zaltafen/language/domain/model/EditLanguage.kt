/*
 * Holds a chosen language, its level and a free-text comment.
 */
package com.zaltafen.language.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class EditLanguage(
    val language: DictionaryItem,
    val level: DictionaryItem,
    val comment: String
)
