/*
 * Holds the education levels the form offers, empty by default.
 */
package com.zaltafen.education.ui

import com.zaltafen.dictionary.domain.DictionaryItem

data class EditEducationFormItems(
    val levels: List<DictionaryItem> = emptyList()
)
