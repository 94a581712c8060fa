/*
 * A named skill with a Long id and a dictionary-backed level.
 */
package com.zaltafen.cv.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class Skill(
    val id: Long,
    val skill: String,
    val level: DictionaryItem
)
