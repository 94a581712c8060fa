/*
 * Pairs a list of province dictionary items with a boolean flag.
 */
package com.zaltafen.search.preferences.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class CvPreferencesLocation(
    val provinces: List<DictionaryItem>,
    val all: Boolean
)
