/*
 * Holds the chosen province dictionary entries alongside a separate all flag.
 */
package com.zaltafen.cv.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class PreferencesLocation(
    val provinces: List<DictionaryItem>,
    val all: Boolean
)
