/*
 * Links one language and its level, both dictionary items, to a match indicator type.
 */
package com.zaltafen.offer.ui.model

import com.zaltafen.base.compose.components.match.MatchIndicatorType
import com.zaltafen.dictionary.domain.DictionaryItem

data class LanguageMatch(
    val language: DictionaryItem,
    val level: DictionaryItem,
    val matchType: MatchIndicatorType,
)
