/*
 * Loads the skill-level dictionary from DictionaryDataSource using the SKILL_LEVEL key; its items
 * are the DictionaryItem values that EditCvSkillModel.level holds.
 */
package com.zaltafen.app.cvedit.skill.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys

class ObtainSkillLevelsListLegacyUseCase(private val dictionariesDataSource: DictionaryDataSource) {

    suspend fun obtainSkillLevelsList(): Dictionary = useCase {
        dictionariesDataSource.obtainDictionary(DictionaryKeys.SKILL_LEVEL)
    }

}
