/*
 * Pairs a language with its level, each given as a dictionary item.
 */
package com.zaltafen.offer.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class OfferDetailLanguage(
    val languageItem: DictionaryItem,
    val levelItem: DictionaryItem,
)
