/*
 * Form input for one skill; level stays null until a value is picked.
 */
package com.zaltafen.app.cvedit.skill.domain

import com.zaltafen.dictionary.domain.DictionaryItem

class EditCvSkillModel(
    val skill: String,
    val level: DictionaryItem?
)
