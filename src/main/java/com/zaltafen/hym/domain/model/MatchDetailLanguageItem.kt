/*
 * Pairs a language with its level, both given as dictionary items.
 */
package com.zaltafen.hym.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class MatchDetailLanguageItem(
    val language: DictionaryItem,
    val level: DictionaryItem
)
