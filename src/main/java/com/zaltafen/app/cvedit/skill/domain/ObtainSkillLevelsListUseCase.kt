/*
 * Fetches the skill-level dictionary from the dictionary data source by the SKILL_LEVEL key,
 * running the call inside the shared useCase wrapper.
 */
package com.zaltafen.app.cvedit.skill.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys

class ObtainSkillLevelsListUseCase(
    private val dictionariesDataSource: DictionaryDataSource
) {

    suspend fun obtainSkillLevelsList(): Dictionary = useCase {
        dictionariesDataSource.obtainDictionary(DictionaryKeys.SKILL_LEVEL)
    }

}
