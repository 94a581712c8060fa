/*
 * Pairs a full dictionary of choices with the chosen item, which may be null.
 */
package com.zaltafen.app.cvedit.language.domain

import com.zaltafen.feature.dictionary.domain.Dictionary
import com.zaltafen.feature.dictionary.domain.DictionaryItem

data class EditLanguageItem (
        val dictionary: Dictionary,
        val selected: DictionaryItem?
)
