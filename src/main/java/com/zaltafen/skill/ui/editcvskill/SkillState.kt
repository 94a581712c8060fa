/*
 * Skill being edited; its id and level may both be null.
 */
package com.zaltafen.skill.ui.editcvskill

import com.zaltafen.dictionary.domain.DictionaryItem

data class SkillState(
    val id: Long?,
    val name: String,
    val level: DictionaryItem?
)
