/*
 * Supplies the list of selectable skill levels by loading the skill-level dictionary.
 */
package com.zaltafen.skill.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys

class ObtainSkillLevelsListUseCase(
    private val dictionariesDataSource: DictionaryDataSource,
) {
    suspend fun obtainSkillLevelsList(): Dictionary = useCase {
        // The level a CvSkill carries is a DictionaryItem, which matches entries of this
        // dictionary.
        dictionariesDataSource.obtainDictionary(dictionaryId = DictionaryKeys.SKILL_LEVEL)
    }
}
