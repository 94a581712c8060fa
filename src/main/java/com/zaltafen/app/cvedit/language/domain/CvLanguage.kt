/*
 * Holds one CV language entry: dictionary items for the language and its three skill levels, plus
 * an optional comment.
 */
package com.zaltafen.app.cvedit.language.domain

import com.zaltafen.feature.dictionary.domain.DictionaryItem

data class CvLanguage (
        val language: DictionaryItem,
        val speakingLevel: DictionaryItem,
        val writingLevel: DictionaryItem,
        val readingLevel: DictionaryItem,
        val comment: String?
)
