/*
 * Pairs a dictionary language and level with an optional free-text comment.
 */
package com.zaltafen.cv.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class Language(
    val id: Int,
    val language: DictionaryItem,
    val level: DictionaryItem,
    val comment: String?
)
